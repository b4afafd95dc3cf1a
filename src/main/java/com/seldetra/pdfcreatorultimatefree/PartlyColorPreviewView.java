/*
 * Preview view for the viewEditPartlyColor editor. onDraw centres the resultPixels preview in the
 * view, outlines it, and draws a marker circle whose centre is kept in drawSize and opacity,
 * clamped to the four bound fields. onTouchEvent stores each down or move point in those fields,
 * calls drawArc with arcSize and alphaMax, then asks for a redraw.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.ImageView;

final class PartlyColorPreviewView extends ImageView {
     final viewEditPartlyColor activity;

     PartlyColorPreviewView(viewEditPartlyColor activity, Context context) {
        super(context);
        this.activity = activity;
    }

     protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        try {
        	// While loading is set, or before resultPixels exists, only the ImageView's own
        	// drawing shows.
        	if (this.activity.loading == true) {
        		return;
        	}
        	
        	if (this.activity.resultPixels == null) {
        		return;
        	}
        	
    		int i = 0;
    		// Centre offset: a view 800 wide with previewWidth 600 gives i = 400 - 300 = 100.
    		// Otherwise the offset stays 0.
    		if (this.activity.previewWidth < this.activity.imageWidth) {
    			i = ((this.activity.imageWidth / 2) - (this.activity.previewWidth / 2));
			}
    		int i2 = 0;
    		if (this.activity.previewHeight < this.activity.imageHeight) {
    			// Same centring on the vertical axis: a previewHeight not smaller than imageHeight
    			// leaves i2 at 0.
    			i2 = ((this.activity.imageHeight / 2) - (this.activity.previewHeight / 2));
			}
    		
            // previewWidth serves as both stride and width, and previewHeight as height. resultPixels must
            // hold previewWidth*previewHeight values.
            canvas.drawBitmap(this.activity.resultPixels, 0, this.activity.previewWidth, i, i2, this.activity.previewWidth, this.activity.previewHeight, true, null);
            // The frame uses whitePaint twice, with the inner rectangle inset one pixel.
            canvas.drawRect(i + 1, i2 + 1, (i + this.activity.previewWidth) - 1, (i2 + this.activity.previewHeight) - 1, this.activity.whitePaint);
            canvas.drawRect(i, i2, i + this.activity.previewWidth, i2 + this.activity.previewHeight, this.activity.whitePaint);
    		
            // Bounds check
            if (this.activity.drawSize - this.activity.arcSize < this.activity.boundLeft) {
                // Keeps the circle inside the bound rectangle: drawSize is clamped on x and opacity
                // on y. Only the drawn marker moves; drawArc already got the unclamped point.
                this.activity.drawSize = this.activity.boundLeft + this.activity.arcSize;
            }
            // If the bound range is narrower than the circle's diameter, this right clamp runs
            // last and wins, so the marker sits against boundRight.
            if (this.activity.drawSize + this.activity.arcSize > this.activity.boundRight) {
                this.activity.drawSize = this.activity.boundRight - this.activity.arcSize;
            }
            if (this.activity.opacity - this.activity.arcSize < this.activity.boundTop) {
                this.activity.opacity = this.activity.boundTop + this.activity.arcSize;
            }
            // Likewise the bottom clamp wins over the top one when the vertical range is too
            // small.
            if (this.activity.opacity + this.activity.arcSize > this.activity.boundBottom) {
                this.activity.opacity = this.activity.boundBottom - this.activity.arcSize;
            }

            // Outline in whiteOutlinePaint first, then a circle one pixel larger in blackPaint.
            canvas.drawCircle(this.activity.drawSize, this.activity.opacity, this.activity.arcSize, this.activity.whiteOutlinePaint);
            canvas.drawCircle(this.activity.drawSize, this.activity.opacity, this.activity.arcSize + 1, this.activity.blackPaint);
            
        } catch (Exception ex) { }
    }

     public final boolean onTouchEvent(MotionEvent event) {

        // Every event, including up, sets changed before its action is checked.
        this.activity.changed = true;

        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                // These are view coordinates, so they include the centring offset that onDraw
                // adds.
                this.activity.drawSize = (int) event.getX();
                this.activity.opacity = (int) event.getY();
                this.activity.drawArc(this.activity.arcSize, this.activity.drawSize, this.activity.opacity, this.activity.alphaMax);
                postInvalidate();
                break;

            case MotionEvent.ACTION_MOVE:
                this.activity.drawSize = (int) event.getX();
                this.activity.opacity = (int) event.getY();
                this.activity.drawArc(this.activity.arcSize, this.activity.drawSize, this.activity.opacity, this.activity.alphaMax);
                postInvalidate();
                break;

            case MotionEvent.ACTION_UP:
                // Lifting the finger only redraws, with no drawArc call.
                postInvalidate();
                break;
        }

        // Returning true claims the whole gesture for this view.
        return true;
    }
}
