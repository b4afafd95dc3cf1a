/*
 * UI-thread step after LoadFlipImageTask has decoded the page. The image view and root layout are
 * asked to redraw, then the progress dialog is closed with any errors ignored.
 */
package com.seldetra.pdfcreatorultimatefree;

final class FinishFlipImageLoad implements Runnable {
   final LoadFlipImageTask owner;

   FinishFlipImageLoad(LoadFlipImageTask task) {
      super();
      this.owner = task;
   }

   @Override
   public final void run() {
      this.owner.owner.imageView.postInvalidate();
      this.owner.owner.rootLayout.postInvalidate();

      try {
         this.owner.owner.progressDialog.dismissDialog();
      } catch (Exception e) {
         ;
      }
   }
}
