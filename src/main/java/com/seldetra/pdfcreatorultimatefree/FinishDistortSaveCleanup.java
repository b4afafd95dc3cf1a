package com.seldetra.pdfcreatorultimatefree;

/**
 * Last success step of the save. It closes the dialog, releases the activity's resources, then
 * calls closeWithoutAsking on it.
 */
final class FinishDistortSaveCleanup implements Runnable {
   final SaveDistortedImagesTask owner;

   FinishDistortSaveCleanup(SaveDistortedImagesTask task) {
      super();
      this.owner = task;
   }

   @Override
   public final void run() {
      try {
         this.owner.owner.owner.progressDialog.dismissDialog();
      } catch (Exception e) {
         ;
      }

      this.owner.owner.owner.releaseResources();
      viewEditDistortPartly.closeWithoutAsking(this.owner.owner.owner);
   }
}
