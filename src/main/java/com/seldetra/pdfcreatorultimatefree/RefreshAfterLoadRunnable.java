/*
 * Runs on the UI thread after the image loads. It asks the image view and root layout to redraw,
 * then closes the progress dialog.
 */
package com.seldetra.pdfcreatorultimatefree;

final class RefreshAfterLoadRunnable implements Runnable {
   final BrightnessLoadTask owner;

   RefreshAfterLoadRunnable(BrightnessLoadTask owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      this.owner.owner.imageView.postInvalidate();
      this.owner.owner.rootLayout.postInvalidate();

      try {
         this.owner.owner.progress.dismissDialog();
      } catch (Exception e) {
         ;
      }
   }
}
