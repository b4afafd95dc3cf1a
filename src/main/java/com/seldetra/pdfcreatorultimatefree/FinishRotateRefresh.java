/*
 * UI-thread step posted right after FinishRotateMessage. It asks the image view and root layout to
 * redraw the flipped bitmap, then closes the progress dialog.
 */
package com.seldetra.pdfcreatorultimatefree;

final class FinishRotateRefresh implements Runnable {
   final RotateFlipTask owner;

   FinishRotateRefresh(RotateFlipTask task) {
      super();
      this.owner = task;
   }

   @Override
   public final void run() {
      this.owner.owner.owner.imageView.postInvalidate();
      this.owner.owner.owner.rootLayout.postInvalidate();

      try {
         this.owner.owner.owner.progressDialog.dismissDialog();
      } catch (Exception e) {
         ;
      }
   }
}
