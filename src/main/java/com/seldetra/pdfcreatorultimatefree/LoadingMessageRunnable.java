/*
 * Runs on the UI thread as the image load begins and sets the progress status to "Loading
 * image...", ignoring failures.
 */
package com.seldetra.pdfcreatorultimatefree;

final class LoadingMessageRunnable implements Runnable {
   final BrightnessLoadTask owner;

   LoadingMessageRunnable(BrightnessLoadTask owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      try {
         this.owner.owner.progress.setStatus("Loading image...");
      } catch (Exception e) {
         ;
      }
   }
}
