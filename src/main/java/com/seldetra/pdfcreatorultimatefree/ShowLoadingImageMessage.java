/*
 * UI-thread step that LoadFlipImageTask posts before decoding. It sets the status to "Loading
 * image..." and ignores failures.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowLoadingImageMessage implements Runnable {
   final LoadFlipImageTask owner;

   ShowLoadingImageMessage(LoadFlipImageTask task) {
      super();
      this.owner = task;
   }

   @Override
   public final void run() {
      try {
         this.owner.owner.progressDialog.setStatus("Loading image...");
      } catch (Exception e) {
         ;
      }
   }
}
