/*
 * UI-thread step that RotateFlipTask posts on success. It sets the progress status to "Done..."
 * and ignores any failure.
 */
package com.seldetra.pdfcreatorultimatefree;

final class FinishRotateMessage implements Runnable {
   final RotateFlipTask owner;

   FinishRotateMessage(RotateFlipTask task) {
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
