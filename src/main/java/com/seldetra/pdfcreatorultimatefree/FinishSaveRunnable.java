package com.seldetra.pdfcreatorultimatefree;

/**
 * Last UI step of a successful save: hides progress, releases resources, then calls closeWithoutAsking.
 */
final class FinishSaveRunnable implements Runnable {
   final BrightnessSaveTask owner;

   FinishSaveRunnable(BrightnessSaveTask owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      try {
         this.owner.owner.owner.progress.dismissDialog();
      } catch (Exception e) {
         ;
      }

      this.owner.owner.owner.releaseResources();
      viewEditBrightness.closeWithoutAsking(this.owner.owner.owner);
   }
}
