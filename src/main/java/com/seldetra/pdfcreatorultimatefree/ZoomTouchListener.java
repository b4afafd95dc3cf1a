package com.seldetra.pdfcreatorultimatefree;

import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.View;

/**
 * Drag moves the image, a two-finger pinch scales it around the finger midpoint, and a near-still
 * tap fires performClick.
 */
final class ZoomTouchListener implements View.OnTouchListener {

	final ZoomImageView owner;
	
	ZoomTouchListener(ZoomImageView paramdocumentActivity)
	{
		super();
		owner = paramdocumentActivity;
	}
	
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		// On the single-pointer wrapper, getX(1) throws, so the pinch paths rely on
		// MultiPointerEvent.
		TouchEventWrapper wrapped = TouchEventWrapper.obtain(paramMotionEvent);

		if(owner.zooming) {
			StringBuilder sb = new StringBuilder();

			String[] names = {"DOWN", "UP", "MOVE", "CANCEL", "OUTSIDE","POINTER_DOWN", "POINTER_UP", "7?", "8?", "9?"};

			int action  = wrapped.getAction();
			// The mask strips the pointer index that POINTER_DOWN and POINTER_UP carry in the
			// higher bits.
			int actionCode  = action & MotionEvent.ACTION_MASK;
			sb.append("event ACTION_").append(names[actionCode]);
			if(actionCode == MotionEvent.ACTION_POINTER_DOWN
					|| actionCode == MotionEvent.ACTION_POINTER_UP) {
				sb.append("(pid ").append(action >> MotionEvent.ACTION_POINTER_ID_SHIFT);
				sb.append(")");
			}
			sb.append("[");
			for(int i = 0; i<wrapped.getPointerCount(); i++) {
				sb.append("#").append(i);
				sb.append("(pid ").append(wrapped.getPointerId(i));
				sb.append(")=").append((int)wrapped.getX(i));
				sb.append(",").append((int)wrapped.getY(i));
				if(i+1 < wrapped.getPointerCount())
					sb.append(";");
			}
			sb.append("]");
		}

		// check what action the user did
		switch (wrapped.getAction() & MotionEvent.ACTION_MASK) {

		// startPoint also feeds the tap test in ACTION_UP.
		case MotionEvent.ACTION_DOWN: // finger touches the screen
			// set the matrix for drawing and the start-point for
			// movement to the current position
			owner.savedMatrix.set(owner.drawMatrix);
			owner.startPoint.set(wrapped.getX(), wrapped.getY());
			// and set the mode to DRAG for moving
			owner.mode = ZoomImageView.DRAG;
			break;

		// Zoom starts only when the fingers are more than 10 px apart. This keeps oldDistance, the
		// scale divisor, away from tiny values.
		case MotionEvent.ACTION_POINTER_DOWN: // second finger touches the
			// screen
			owner.oldDistance = FloatMath.sqrt((wrapped
					.getX(0) - wrapped.getX(1))
					* (wrapped.getX(0) - wrapped.getX(1)) + (wrapped
							.getY(0) - wrapped.getY(1))
							* (wrapped.getY(0) - wrapped.getY(1)));
			// for the zoom-function only when the two fingers are
			// far enough apart
			if (owner.oldDistance > 10f) {
				// set the current matrix to the draw-matrix for the
				// scaling
				owner.savedMatrix.set(owner.drawMatrix);
				// Set the center point of the scaling
				owner.midPoint.set((wrapped.getX(0) + wrapped
						.getX(1)) / 2, (wrapped.getY(0) + wrapped
								.getY(1)) / 2);

				// and set the mode to ZOOM
				owner.mode = ZoomImageView.ZOOM;
			}
			break;

		// Movement under 8 px on both axes counts as a tap. The case then falls through to reset
		// the mode.
		case MotionEvent.ACTION_UP : // touch released

			// for click-event
			int moveMarginX = (int) Math.abs(wrapped.getX()
					- owner.startPoint.x);
			int moveMarginY = (int) Math.abs(wrapped.getY()
					- owner.startPoint.y);

			if (moveMarginX < 8 && moveMarginY < 8) {
				owner.performClick();
			}
			// falls through

		case MotionEvent.ACTION_POINTER_UP : // touch released

			// Lifting one of two fingers also ends the drag; the other finger does nothing until
			// the next DOWN.
			owner.mode = 0;

			break;

		case MotionEvent.ACTION_MOVE : // finger moves (with a finger or two)

			// depending on the mode do touch or zoom movements
			if(owner.mode == ZoomImageView.DRAG) {
				// Each move rebuilds the matrix from savedMatrix plus the total offset since DOWN,
				// so offsets are never added twice.
				owner.drawMatrix.set(owner.savedMatrix); // save current
				// position as
				// basis
				// set the new position according to the difference between
				// start-Point and current position
				owner.drawMatrix.postTranslate(
						wrapped.getX() - owner.startPoint.x,
						wrapped.getY() - owner.startPoint.y);
			} else if(owner.mode == ZoomImageView.ZOOM)
			{
				// recalculate the distance, if this value has changed there
				// was a movement
				float newDistance = FloatMath.sqrt(
						(wrapped.getX(0) - wrapped.getX(1))
						* (wrapped.getX(0) - wrapped.getX(1)) +
						(wrapped.getY(0) - wrapped.getY(1))
						* (wrapped.getY(0) - wrapped.getY(1))
				);

				// Scale is the current spread over the spread at the start. Fingers 50 px apart
				// that move to 100 px give 2.0 about midPoint.
				if (newDistance > 10f) {

					owner.drawMatrix.set(owner.savedMatrix); // get the old
					// matrix
					// position
					float scale = (newDistance / owner.oldDistance); // calculate
					// the
					// scale
					owner.drawMatrix.postScale(
							scale, scale, 	 // first two params are the scale 
							owner.midPoint.x, owner.midPoint.y
							
					);	// center between the two pointers
				}

			}
			break;
		}

		// The matrix is reapplied after every event, including ones that changed nothing.
		owner.setImageMatrix(owner.drawMatrix);

		// Consuming DOWN is what makes the later MOVE and UP events arrive here.
		return true; // indicate event was handled
	}
}
