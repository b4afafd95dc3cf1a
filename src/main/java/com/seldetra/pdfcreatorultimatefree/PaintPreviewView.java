/*
 * Preview view for the paint editor. onDraw paints the working pixels at the centring offset,
 * frames them, and draws the brush circle at the last touch point, clamped inside the image
 * bounds. onTouchEvent moves that point on each down or move and passes it, with arcSize and
 * paintColor, to updateArc. Drawing and touch share the activity's offset, bound and pixel fields.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.ImageView;

final class PaintPreviewView extends ImageView {
    final viewEditPaint activity;

    PaintPreviewView(viewEditPaint activity, Context context) {
        super(context);
        this.activity = activity;
    }

    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        try {
            // Drawing is skipped while PaintLoadTask or ApplyPaintTask hold finishing true.
            if (this.activity.finishing == true)
                return;

            if (this.activity.resultPixels == null)
                return;

            // canvasWidth is the stride, so resultPixels must hold canvasWidth*canvasHeight
            // values, as PaintLoadTask allocates.
            canvas.drawBitmap(this.activity.resultPixels, 0, this.activity.canvasWidth, this.activity.extraX, this.activity.extraY, this.activity.canvasWidth, this.activity.canvasHeight, true, null);
            // The inner rectangle is inset one pixel on each side of the outer one.
            canvas.drawRect(this.activity.extraX + 1, this.activity.extraY + 1, (this.activity.extraX + this.activity.canvasWidth) - 1, (this.activity.extraY + this.activity.canvasHeight) - 1, this.activity.arcPaint);
            canvas.drawRect(this.activity.extraX, this.activity.extraY, this.activity.extraX + this.activity.canvasWidth, this.activity.extraY + this.activity.canvasHeight, this.activity.arcPaint);

            // Bounds check
            if (this.activity.offsetX - this.activity.arcSize < this.activity.minX) {
                // Example: with minX 180 and arcSize 30, an offsetX of 190 becomes 210, so the
                // circle's left edge meets the image edge. Only the stored offset moves; updateArc
                // already received the raw touch point.
                this.activity.offsetX = this.activity.minX + this.activity.arcSize;
            }
            if (this.activity.offsetX + this.activity.arcSize > this.activity.maxX) {
                this.activity.offsetX = this.activity.maxX - this.activity.arcSize;
            }
            if (this.activity.offsetY - this.activity.arcSize < this.activity.minY) {
                this.activity.offsetY = this.activity.minY + this.activity.arcSize;
            }
            if (this.activity.offsetY + this.activity.arcSize > this.activity.maxY) {
                this.activity.offsetY = this.activity.maxY - this.activity.arcSize;
            }

            // The borderPaint circle is drawn first, then one a pixel larger in shadowPaint.
            canvas.drawCircle(this.activity.offsetX, this.activity.offsetY, this.activity.arcSize, this.activity.borderPaint);
            canvas.drawCircle(this.activity.offsetX, this.activity.offsetY, this.activity.arcSize + 1, this.activity.shadowPaint);

        } catch (Exception ex) {
            // ignored
        }
    }

    public final boolean onTouchEvent(MotionEvent event) {

        // Every event sets imageChanged before its action is checked, an up included.
        this.activity.imageChanged = true;

        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                this.activity.offsetX = (int) event.getX();
                this.activity.offsetY = (int) event.getY();
                this.activity.updateArc(this.activity.arcSize, this.activity.offsetX, this.activity.offsetY, this.activity.paintColor);
                postInvalidate();
                break;

            case MotionEvent.ACTION_MOVE:
                this.activity.offsetX = (int) event.getX();
                this.activity.offsetY = (int) event.getY();
                this.activity.updateArc(this.activity.arcSize, this.activity.offsetX, this.activity.offsetY, this.activity.paintColor);
                postInvalidate();
                break;

            case MotionEvent.ACTION_UP:
                // Lifting the finger only redraws, with no updateArc call.
                postInvalidate();
                break;
        }

        // Returning true for every action keeps the gesture's later events coming to this view.
        return true;
    }
}
