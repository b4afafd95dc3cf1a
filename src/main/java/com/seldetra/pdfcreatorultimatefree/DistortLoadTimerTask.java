/*
 * Timer task that loads the page image for the distort screen at its container's size and works
 * out where it sits centred there. It writes the bitmap, the preview centre and the drawing bounds
 * into the owner's fields, then asks the views to redraw.
 */
package com.seldetra.pdfcreatorultimatefree;

import java.util.TimerTask;

final class DistortLoadTimerTask extends TimerTask {
   final viewEditDistortPartly owner;

   DistortLoadTimerTask(viewEditDistortPartly activity) {
      super();
      this.owner = activity;
   }

   @Override
   public final void run() {
      // closing stays true while these fields change. If decoding gives null, the method returns
      // with closing still set.
      this.owner.closing = true;
      // A container that is not laid out yet reports 0. In that case the last known imageWidth and
      // imageHeight are kept.
      if(this.owner.imageContainer.getWidth() != 0 && this.owner.imageContainer.getHeight() != 0) {
         this.owner.imageWidth = this.owner.imageContainer.getWidth();
         this.owner.imageHeight = this.owner.imageContainer.getHeight();
      }

      String path = DataAll.getSavedDirectory(this.owner) + this.owner.fileName + "/" + this.owner.imageName + ".jpg";
      this.owner.sourceBitmap = AppUtils.decodeSampledBitmap(path, this.owner.imageWidth, this.owner.imageHeight);
      if(this.owner.sourceBitmap == null) {
         return;
      }
      this.owner.previewWidth = this.owner.imageWidth / 2;
      this.owner.previewHeight = this.owner.imageHeight / 2;
      // Example: an 800-wide container and a 600-wide bitmap give startX = 400 - 300 = 100 and
      // endX = 700. A bitmap that is not narrower leaves startX unchanged.
      if(this.owner.sourceBitmap.getWidth() < this.owner.imageWidth) {
         this.owner.startX = this.owner.imageWidth / 2 - this.owner.sourceBitmap.getWidth() / 2;
      }

      if(this.owner.sourceBitmap.getHeight() < this.owner.imageHeight) {
         this.owner.startY = this.owner.imageHeight / 2 - this.owner.sourceBitmap.getHeight() / 2;
      }

      this.owner.endX = this.owner.sourceBitmap.getWidth() + this.owner.startX;
      this.owner.endY = this.owner.sourceBitmap.getHeight() + this.owner.startY;
      this.owner.closing = false;
      this.owner.imageView.postInvalidate();
      this.owner.imageContainer.postInvalidate();
      this.owner.rootLayout.postInvalidate();
   }
}
