/*
 * Image view for the flip screen. It draws the owner's current bitmap centred in the imageWidth by
 * imageHeight area and frames it with the owner's paint. Drawing is skipped while the bitmap is
 * null or recycled or while closing is set, and any exception during drawing is ignored.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

final class FlipImageView extends ImageView {
   final viewEditFlip owner;

   FlipImageView(viewEditFlip activity, Context context) {
      super(context);
      this.owner = activity;
   }

   @Override
   protected final void onDraw(Canvas canvas) {
      super.onDraw(canvas);

      try {
         if(this.owner.bitmap != null && !this.owner.bitmap.isRecycled() && !this.owner.closing) {
            int left = 0;
            // Example: imageWidth 800 and a 600-wide bitmap give left = 400 - 300 = 100. A bitmap
            // as wide as the area or wider stays at 0, and the same rule sets top.
            if(this.owner.bitmap.getWidth() < this.owner.imageWidth) {
               left = this.owner.imageWidth / 2 - this.owner.bitmap.getWidth() / 2;
            }

            int top = 0;
            if(this.owner.bitmap.getHeight() < this.owner.imageHeight) {
               top = this.owner.imageHeight / 2 - this.owner.bitmap.getHeight() / 2;
            }

            canvas.drawBitmap(this.owner.bitmap, (float)left, (float)top, (Paint)null);
            // The inner rectangle is inset by one pixel on each side, so together with the next
            // rectangle the frame is two pixels thick.
            canvas.drawRect((float)(left + 1), (float)(top + 1), (float)(-1 + this.owner.bitmap.getWidth() + left), (float)(-1 + this.owner.bitmap.getHeight() + top), this.owner.paint);
            canvas.drawRect((float)left, (float)top, (float)(this.owner.bitmap.getWidth() + left), (float)(this.owner.bitmap.getHeight() + top), this.owner.paint);
         }

      } catch (Exception e) {
         ;
      }
   }
}
