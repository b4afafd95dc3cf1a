/*
 * Runs on the UI thread after a successful brightness save. It reloads pages for DataAll's current
 * folderName, then sets the status to "Done...".
 */
package com.seldetra.pdfcreatorultimatefree;

final class SaveDoneRunnable implements Runnable {
   final BrightnessSaveTask owner;

   SaveDoneRunnable(BrightnessSaveTask owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      DataAll.getInstance().loadPages(this.owner.owner.owner, DataAll.getInstance().folderName);

      try {
         this.owner.owner.owner.progress.setStatus("Done...");
      } catch (Exception e) {
         ;
      }
   }
}
