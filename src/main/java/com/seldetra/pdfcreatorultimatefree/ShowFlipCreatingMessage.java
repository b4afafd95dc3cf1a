/*
 * UI-thread step posted at the start of SaveFlipPagesTask. It sets the progress status to
 * "Creating image..." and ignores failures.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowFlipCreatingMessage implements Runnable {
   final SaveFlipPagesTask owner;

   ShowFlipCreatingMessage(SaveFlipPagesTask task) {
      super();
      this.owner = task;
   }

   @Override
   public final void run() {
      try {
         this.owner.owner.owner.progressDialog.setStatus("Creating image...");
      } catch (Exception e) {
         ;
      }
   }
}
