/*
 * Runs on the UI thread after a darken pass and sets the progress status to "Done...", ignoring
 * any failure.
 */
package com.seldetra.pdfcreatorultimatefree;

final class DarkenDoneMessageRunnable implements Runnable {
   final BrightnessDarkenTask owner;

   DarkenDoneMessageRunnable(BrightnessDarkenTask owner) {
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
