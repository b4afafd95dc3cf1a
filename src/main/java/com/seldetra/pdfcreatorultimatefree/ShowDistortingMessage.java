/*
 * UI-thread step that SaveDistortedImagesTask posts first. It sets the progress status to
 * "Distorting..." while the file copy runs.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowDistortingMessage implements Runnable {
   final SaveDistortedImagesTask owner;

   ShowDistortingMessage(SaveDistortedImagesTask task) {
      super();
      this.owner = task;
   }

   @Override
   public final void run() {
      try {
         this.owner.owner.owner.progressDialog.setStatus("Distorting...");
      } catch (Exception e) {
         ;
      }
   }
}
