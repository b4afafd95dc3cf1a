/*
 * UI-thread step posted just before the flip screen's thumbnail is built. It sets the status to
 * "Creating preview...".
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowFlipPreviewMessage implements Runnable {
   final SaveFlipPagesTask owner;

   ShowFlipPreviewMessage(SaveFlipPagesTask task) {
      super();
      this.owner = task;
   }

   @Override
   public final void run() {
      try {
         this.owner.owner.owner.progressDialog.setStatus("Creating preview...");
      } catch (Exception e) {
         ;
      }
   }
}
