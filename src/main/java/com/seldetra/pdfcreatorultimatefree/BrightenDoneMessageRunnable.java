/*
 * Runs on the UI thread after a brighten pass and sets the progress status to "Done...", ignoring
 * any failure.
 */
package com.seldetra.pdfcreatorultimatefree;

final class BrightenDoneMessageRunnable implements Runnable {
   final BrightenTask owner;

   BrightenDoneMessageRunnable(BrightenTask owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      try {
         this.owner.owner.owner.progress.setStatus("Done...");
      } catch (Exception e) {
         ;
      }
   }
}
