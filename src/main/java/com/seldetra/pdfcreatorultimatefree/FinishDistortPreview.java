/*
 * UI-thread step after a successful distort render. It closes the progress dialog, ignoring
 * failures, and asks the image view, its container and the root layout to redraw.
 */
package com.seldetra.pdfcreatorultimatefree;

final class FinishDistortPreview implements Runnable {
   final DistortRenderTask owner;

   FinishDistortPreview(DistortRenderTask task) {
      super();
      this.owner = task;
   }

   @Override
   public final void run() {
      try {
         this.owner.owner.progressDialog.dismissDialog();
      } catch (Exception e) {
         ;
      }

      this.owner.owner.imageView.postInvalidate();
      this.owner.owner.imageContainer.postInvalidate();
      this.owner.owner.rootLayout.postInvalidate();
   }
}
