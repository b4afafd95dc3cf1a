/*
 * UI-thread step after the distorted image is saved. It reloads the pages of DataAll's current
 * folder into the activity, then sets the progress status to "Done...".
 */
package com.seldetra.pdfcreatorultimatefree;

final class FinishDistortSave implements Runnable {
   final SaveDistortedImagesTask owner;

   FinishDistortSave(SaveDistortedImagesTask task) {
      super();
      this.owner = task;
   }

   @Override
   public final void run() {
      DataAll.getInstance().loadPages(this.owner.owner.owner, DataAll.getInstance().folderName);

      try {
         this.owner.owner.owner.progressDialog.setStatus("Done...");
      } catch (Exception e) {
         ;
      }
   }
}
