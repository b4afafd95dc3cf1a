/*
 * Interactive canvas for the clone tool. It draws the preview pixels with a frame, a target circle
 * at touchX/touchY and a source circle at arcX/arcY, and turns touches into moves of those
 * circles. Each down or move also passes drawSize, both centres relative to the preview origin and
 * opacity to recordStroke, which CloneRenderTask later replays on the full image.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.widget.ImageView;

final class CloneImageView extends ImageView {
   final viewEditClone owner;

   CloneImageView(viewEditClone owner, Context context) {
      super(context);
      this.owner = owner;
   }

   @Override
   protected final void onDraw(Canvas canvas) {
      super.onDraw(canvas);

      try {
         // Nothing is drawn while finishing is set, which CloneRenderTask holds during its render.
         if(!this.owner.finishing && this.owner.sourceData != null) {
            // sourceData is an ARGB int array drawn previewWidth wide and previewHeight tall at
            // originX/originY. previewWidth is also the row stride.
            canvas.drawBitmap(this.owner.sourceData, 0, this.owner.previewWidth, (float)this.owner.originX, (float)this.owner.originY, this.owner.previewWidth, this.owner.previewHeight, true, (Paint)null);
            // This rectangle is inset by a pixel; with the next one it forms a frame two pixels
            // thick in arcPaint.
            canvas.drawRect((float)(this.owner.originX + 1), (float)(this.owner.originY + 1), (float)(this.owner.originX + this.owner.previewWidth - 1), (float)(this.owner.originY + this.owner.previewHeight - 1), this.owner.arcPaint);
            canvas.drawRect((float)this.owner.originX, (float)this.owner.originY, (float)(this.owner.originX + this.owner.previewWidth), (float)(this.owner.originY + this.owner.previewHeight), this.owner.arcPaint);
            // Keep the touch circle inside the image bounds
            if(this.owner.touchX - this.owner.drawSize < this.owner.originX) {
               // The clamp writes back to the owner, so the adjusted position persists after the
               // redraw. arcX/arcY are not limited here.
               this.owner.touchX = this.owner.originX + this.owner.drawSize;
            }

            if(this.owner.touchX + this.owner.drawSize > this.owner.maxX) {
               this.owner.touchX = this.owner.maxX - this.owner.drawSize;
            }

            if(this.owner.touchY - this.owner.drawSize < this.owner.originY) {
               this.owner.touchY = this.owner.originY + this.owner.drawSize;
            }

            if(this.owner.touchY + this.owner.drawSize > this.owner.maxY) {
               this.owner.touchY = this.owner.maxY - this.owner.drawSize;
            }

            // The target circle gets a black outline one pixel wider. The source circle below gets
            // blue and red rings one and two pixels wider.
            canvas.drawCircle((float)this.owner.touchX, (float)this.owner.touchY, (float)this.owner.drawSize, this.owner.guidePaint);
            canvas.drawCircle((float)this.owner.touchX, (float)this.owner.touchY, (float)(this.owner.drawSize + 1), this.owner.blackPaint);
            canvas.drawCircle((float)this.owner.arcX, (float)this.owner.arcY, (float)this.owner.drawSize, this.owner.greenPaint);
            canvas.drawCircle((float)this.owner.arcX, (float)this.owner.arcY, (float)(this.owner.drawSize + 1), this.owner.bluePaint);
            canvas.drawCircle((float)this.owner.arcX, (float)this.owner.arcY, (float)(this.owner.drawSize + 2), this.owner.redPaint);
         }

      } catch (Exception e) {
         ;
      }
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      // This is set on every event, including a lift, so any touch marks the image as changed.
      this.owner.modified = true;
      // The low byte of the action is the action code: 0 is down, 1 is up and 2 is move. Other
      // codes only return true.
      switch(event.getAction() & 255) {
      case 0:
         int downX = (int)event.getX();
         int downY = (int)event.getY();
         // drawState 1 places the source circle and drawState 2 places the target circle.
         if(this.owner.drawState == 1) {
            this.owner.arcX = downX;
            this.owner.arcY = downY;
         } else if(this.owner.drawState == 2) {
            this.owner.touchX = downX;
            this.owner.touchY = downY;
            // While drawing, the source keeps the target's offset for the whole gesture. Example:
            // a target down at 300,200 with the source at 250,180 gives an offset of 50,20, so a
            // move to 320,210 puts the source at 270,190.
            if(this.owner.drawing) {
               this.owner.offsetX = this.owner.touchX - this.owner.arcX;
               this.owner.offsetY = this.owner.touchY - this.owner.arcY;
               this.owner.lastArcX = this.owner.arcX;
               this.owner.lastArcY = this.owner.arcY;
            }
         }

         // Coordinates are made relative to originX/originY so they index the preview pixel array
         // rather than the view.
         this.owner.recordStroke(this.owner.drawSize, this.owner.touchX - this.owner.originX, this.owner.touchY - this.owner.originY, this.owner.arcX - this.owner.originX, this.owner.arcY - this.owner.originY, this.owner.opacity);
         this.postInvalidate();
         break;
      case 1:
         if(this.owner.drawing) {
            // On lift the source returns to where it was at touch-down, so each drawing gesture
            // starts from the same source point.
            this.owner.arcX = this.owner.lastArcX;
            this.owner.arcY = this.owner.lastArcY;
         }

         this.postInvalidate();
         break;
      case 2:
         int moveX = (int)event.getX();
         int moveY = (int)event.getY();
         if(this.owner.drawState == 1) {
            this.owner.arcX = moveX;
            this.owner.arcY = moveY;
         } else if(this.owner.drawState == 2) {
            this.owner.touchX = moveX;
            this.owner.touchY = moveY;
            if(this.owner.drawing) {
               this.owner.arcX = this.owner.touchX - this.owner.offsetX;
               this.owner.arcY = this.owner.touchY - this.owner.offsetY;
            }
         }

         this.owner.recordStroke(this.owner.drawSize, this.owner.touchX - this.owner.originX, this.owner.touchY - this.owner.originY, this.owner.arcX - this.owner.originX, this.owner.arcY - this.owner.originY, this.owner.opacity);
         this.postInvalidate();
      }

      // Returning true keeps move and up events coming for this gesture.
      return true;
   }
}
