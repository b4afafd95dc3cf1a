/*
 * Image view for the partial distort screen that draws the screen's bitmap at its start offset
 * with a border, plus a circle or rectangle selection over it. Touches write straight into the
 * screen's fields: stage 1 moves the center, stage 2 sets the size, and stage 3 draws no
 * selection. onDraw also clamps the center between the start and end bounds, so it changes shared
 * state as well as reading it.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.ImageView;

final class SelectionImageView extends ImageView
{

	final viewEditDistortPartly activity;
	
	SelectionImageView(viewEditDistortPartly viewEditDistortPartly, Context context) {
		super(context);
		activity = viewEditDistortPartly;
	}
	
    @Override
    protected final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        try
        {
            // Nothing is drawn over the base image while the screen is closing or the bitmap is
            // null or recycled; any exception during drawing is swallowed.
            if(!activity.closing && (activity.sourceBitmap != null) && (!activity.sourceBitmap.isRecycled()))
            {

            	canvas.drawBitmap(activity.sourceBitmap, activity.startX, activity.startY, null);

            	// Two outlines, one inset by a pixel, frame the bitmap's area.
            	canvas.drawRect((activity.startX+1), (activity.startY+1), (activity.startX+activity.sourceBitmap.getWidth()-1), (activity.startY+activity.sourceBitmap.getHeight()-1), activity.strokePaint);
            	canvas.drawRect((activity.startX), (activity.startY), (activity.startX+activity.sourceBitmap.getWidth()), (activity.startY+activity.sourceBitmap.getHeight()), activity.strokePaint);
                
            	// selection, kept inside the bitmap bounds
            	if (activity.stage != 3) {
            		// Shape 1 is a circle of diameter shapeWidth whose center is pushed inward to
            		// fit. Example: startX 10, shapeWidth 40, center X 20 gives 20-20 = 0 < 10, so
            		// the center moves to 30.
            		if (activity.shapeType == 1) {
                    	if ((activity.previewWidth-(activity.shapeWidth/2)) < activity.startX) {
                    		activity.previewWidth = activity.startX+(activity.shapeWidth/2);
                    	}
                    	if ((activity.previewWidth+(activity.shapeWidth/2)) > activity.endX) {
                    		activity.previewWidth = activity.endX-(activity.shapeWidth/2);
                    	}
                    	if ((activity.previewHeight-(activity.shapeWidth/2)) < activity.startY) {
                    		activity.previewHeight = activity.startY+(activity.shapeWidth/2);
                    	}
                    	if ((activity.previewHeight+(activity.shapeWidth/2)) > activity.endY) {
                    		activity.previewHeight = activity.endY-(activity.shapeWidth/2);
                    	}
                		// A second ring with a radius one pixel larger, in the shadow paint,
                		// surrounds the circle.
                		canvas.drawCircle(activity.previewWidth,activity.previewHeight,activity.shapeWidth/2,activity.secondaryPaint);
                		canvas.drawCircle(activity.previewWidth,activity.previewHeight,(activity.shapeWidth/2)+1,activity.shadowPaint);
            		} else if  (activity.shapeType == 2) {
                    	if ((activity.previewWidth-(activity.shapeWidth/2)) < activity.startX) {
                    		activity.previewWidth = activity.startX+(activity.shapeWidth/2);
                    	}
                    	if ((activity.previewWidth+(activity.shapeWidth/2)) > activity.endX) {
                    		activity.previewWidth = activity.endX-(activity.shapeWidth/2);
                    	}
                    	if ((activity.previewHeight-(activity.shapeHeight/2)) < activity.startY) {
                    		activity.previewHeight = activity.startY+(activity.shapeHeight/2);
                    	}
                    	if ((activity.previewHeight+(activity.shapeHeight/2)) > activity.endY) {
                    		activity.previewHeight = activity.endY-(activity.shapeHeight/2);
                    	}

                		// Left and top are the center minus half the size; the shadow outline is
                		// one pixel larger on every side.
                		canvas.drawRect((activity.previewWidth-(activity.shapeWidth/2)),(activity.previewHeight-(activity.shapeHeight/2)),(activity.previewWidth-(activity.shapeWidth/2))+activity.shapeWidth,(activity.previewHeight-(activity.shapeHeight/2))+activity.shapeHeight,activity.secondaryPaint);
                		canvas.drawRect(((activity.previewWidth-(activity.shapeWidth/2))-1),((activity.previewHeight-(activity.shapeHeight/2))-1),((activity.previewWidth-(activity.shapeWidth/2))+activity.shapeWidth)+1,((activity.previewHeight-(activity.shapeHeight/2))+activity.shapeHeight)+1,activity.shadowPaint);
            		}
            	}
            	
            }
        }
        catch(Exception e) { }
    }
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
	    // Action 0 is down, 1 is up and 2 is move; any other action only returns true.
	    switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case 0: {
		    int i = (int)event.getX();
		    int k = (int)event.getY();
		    
		    // Stage 2 sets the size to twice the distance from the center, so the touch marks an
		    // edge. Example: center X 100, touch X 70 gives -60, made positive as width 60.
		    if (activity.stage == 1) {
		    	activity.previewWidth	= i;
		    	activity.previewHeight	= k;
		    } else if (activity.stage == 2) {
		    	activity.shapeWidth		= ((i-activity.previewWidth)*2);
		    	activity.shapeHeight	= ((k-activity.previewHeight)*2);
		    	if (activity.shapeWidth < 0) {activity.shapeWidth = activity.shapeWidth*-1;}
		    	if (activity.shapeHeight < 0) {activity.shapeHeight = activity.shapeHeight*-1;}
		    } 
		    
		    postInvalidate();
		    break;
		}
	
		// Lifting the finger changes no state and only requests a redraw.
		case 1: {
	
		    postInvalidate();
		    
		    break;
		}
	
		// Move repeats the down logic so the center or the size follows the finger.
		case 2: {
		    int i = (int)event.getX();
		    int k = (int)event.getY();
		    
	    	if (activity.stage == 1) {
		    	activity.previewWidth	= i;
		    	activity.previewHeight	= k;
		    } else if (activity.stage == 2) {
		    	activity.shapeWidth		= ((i-activity.previewWidth)*2);
		    	activity.shapeHeight	= ((k-activity.previewHeight)*2);
		    	if (activity.shapeWidth < 0) {activity.shapeWidth = activity.shapeWidth*-1;}
		    	if (activity.shapeHeight < 0) {activity.shapeHeight = activity.shapeHeight*-1;}
		    } 
		    
		    postInvalidate();
		}
	
	    }
	
	    // Consuming every event keeps the rest of the gesture's events coming to this view.
	    return true;
	}
	
}
