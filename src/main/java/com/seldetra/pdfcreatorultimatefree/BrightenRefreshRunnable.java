/*
 * Runs on the UI thread after a brighten pass. It asks the image view and root layout to redraw
 * with the new bitmap, then closes the progress dialog.
 */
package com.seldetra.pdfcreatorultimatefree;

final class BrightenRefreshRunnable implements Runnable {
   final BrightenTask owner;

   BrightenRefreshRunnable(BrightenTask owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      this.owner.owner.owner.imageView.postInvalidate();
      this.owner.owner.owner.rootLayout.postInvalidate();

      try {
         this.owner.owner.owner.progress.dismissDialog();
      } catch (Exception e) {
         ;
      }

   }
}
