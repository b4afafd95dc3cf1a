/*
 * Runs on the UI thread once the full image is saved and sets the status to "Creating preview...",
 * ignoring failures.
 */
package com.seldetra.pdfcreatorultimatefree;

final class CreatingPreviewMessageRunnable implements Runnable {
   final BrightnessSaveTask owner;

   CreatingPreviewMessageRunnable(BrightnessSaveTask owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      try {
         this.owner.owner.owner.progress.setStatus("Creating preview...");
      } catch (Exception e) {
         ;
      }
   }
}
