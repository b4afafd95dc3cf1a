/*
 * UI-thread step posted once the flips are written. SaveFlipPagesTask follows it with
 * ShowFlipPreviewMessage before building the thumbnail.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowFlipPreviewCreatingMessage implements Runnable {
   final SaveFlipPagesTask owner;

   ShowFlipPreviewCreatingMessage(SaveFlipPagesTask task) {
      super();
      this.owner = task;
   }

   @Override
   public final void run() {
      try {
         this.owner.owner.owner.progressDialog.setStatus("Creating preview image...");
      } catch (Exception e) {
         ;
      }
   }
}
