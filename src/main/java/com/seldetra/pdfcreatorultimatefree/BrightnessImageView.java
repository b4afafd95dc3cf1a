/*
 * Draws the current brightness preview, centered in the view, with a two-pixel frame. Nothing is
 * drawn while finishing is set or while the bitmap is absent or recycled.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

final class BrightnessImageView extends ImageView {
   final viewEditBrightness owner;

   BrightnessImageView(viewEditBrightness owner, Context context) {
      super(context);
      this.owner = owner;
   }

   @Override
   protected final void onDraw(Canvas canvas) {
      super.onDraw(canvas);

      try {
         // Workers set finishing while they replace bitmap, so a bitmap being swapped or released
         // is never drawn. Any exception here is swallowed.
         if(this.owner.bitmap != null && !this.owner.bitmap.isRecycled() && !this.owner.finishing) {
            int i = 0;
            int j;
            int k;
            // Center the bitmap when it is smaller than the view
            if(this.owner.bitmap.getWidth() < this.owner.width) {
               // Example: a view 1080 wide and a bitmap 600 wide give j = 540 - 300 = 240. A
               // bitmap as wide as the view or wider starts at 0.
               j = this.owner.width / 2 - this.owner.bitmap.getWidth() / 2;
            } else {
               j = 0;
            }

            if(this.owner.bitmap.getHeight() < this.owner.height) {
               i = this.owner.height / 2 - this.owner.bitmap.getHeight() / 2;
            }

            canvas.drawBitmap(this.owner.bitmap, (float)j, (float)i, (Paint)null);
            k = i + 1;
            // Together with the next rectangle, which is not inset, this one-pixel-inset rectangle
            // gives a border two pixels thick in strokePaint.
            canvas.drawRect((float)(j + 1), (float)k, (float)(j + this.owner.bitmap.getWidth() - 1), (float)(i + this.owner.bitmap.getHeight() - 1), this.owner.strokePaint);
            canvas.drawRect((float)j, (float)i, (float)(j + this.owner.bitmap.getWidth()), (float)(i + this.owner.bitmap.getHeight()), this.owner.strokePaint);
         }
      } catch (Exception e) {
         ;
      }
   }
}
