/*
 * Background job for the flip button that toggles flippedDiagonally and applies flip mode 3 to the
 * in-memory bitmap, replacing it. On success it posts FinishRotateMessage, then
 * FinishRotateRefresh. On failure it stores a report in placeholder and posts ShowRotateError.
 */
package com.seldetra.pdfcreatorultimatefree;

final class RotateFlipTask implements Runnable {
   final FlipButtonClickListener owner;

   RotateFlipTask(FlipButtonClickListener listener) {
      super();
      this.owner = listener;
   }

   @Override
   public final void run() {
      try {
         this.owner.owner.closing = true;
         // Because the flag toggles, a second press undoes the first. SaveFlipPagesTask later
         // reads this flag to flip the file on disk.
         if(this.owner.owner.flippedDiagonally) {
            this.owner.owner.flippedDiagonally = false;
         } else {
            this.owner.owner.flippedDiagonally = true;
         }

         System.gc();
         this.owner.owner.bitmapHolder.flipMode = 3;

         try {
            System.gc();
         } catch (Exception e) {
            ;
         }

         // Only the preview bitmap in memory changes here. The page file is not written.
         this.owner.owner.bitmap = this.owner.owner.bitmapHolder.applyFlip(this.owner.owner.bitmap, this.owner.owner.progressDialog);
         this.owner.owner.closing = false;
         this.owner.owner.runOnUiThread(new FinishRotateMessage(this));
         this.owner.owner.runOnUiThread(new FinishRotateRefresh(this));
      } catch (Exception e) {
         this.owner.owner.closing = false;
         this.owner.owner.placeholder = AppUtils.buildErrorReport(this.owner.owner, e);
         this.owner.owner.runOnUiThread(new ShowRotateError(this));
      }

   }
}
