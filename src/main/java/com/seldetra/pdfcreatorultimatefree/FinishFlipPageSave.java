/*
 * UI-thread step after the flipped page and its thumbnail are written. It only sets the progress
 * status to "Done...".
 */
package com.seldetra.pdfcreatorultimatefree;

final class FinishFlipPageSave implements Runnable {
   final SaveFlipPagesTask owner;

   FinishFlipPageSave(SaveFlipPagesTask task) {
      super();
      this.owner = task;
   }

   @Override
   public final void run() {
      try {
         this.owner.owner.owner.progressDialog.setStatus("Done...");
      } catch (Exception e) {
         ;
      }
   }
}
