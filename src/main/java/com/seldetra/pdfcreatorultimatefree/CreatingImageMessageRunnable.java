/*
 * Runs on the UI thread when a brightness save starts and sets the progress status to "Creating
 * image...", ignoring failures.
 */
package com.seldetra.pdfcreatorultimatefree;

final class CreatingImageMessageRunnable implements Runnable {
   final BrightnessSaveTask owner;

   CreatingImageMessageRunnable(BrightnessSaveTask owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      try {
         this.owner.owner.owner.progress.setStatus("Creating image...");
      } catch (Exception e) {
         ;
      }
   }
}
