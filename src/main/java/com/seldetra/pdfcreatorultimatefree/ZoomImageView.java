package com.seldetra.pdfcreatorultimatefree;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.widget.ImageView;

public final class ZoomImageView extends ImageView {

	boolean zooming = false;

	/**
	 * A touch restores this from savedMatrix and applies only the change since the gesture began.
	 */
	Matrix drawMatrix = new Matrix(); // matrix for drawing the scaled and
	// moved image
	Matrix savedMatrix = new Matrix(); // the matrix of the last action

	// states of the UI (used with touch event)
	static final int DRAG = 1; // the user is dragging the image
	static final int ZOOM = 2; // the user is zooming

	int mode = 0; // either none, zoom or drag
	PointF startPoint = new PointF(); // point where the first touch occured
	PointF midPoint = new PointF(); // center point between the two pointers
	float oldDistance = 1f; // distance between the two pointers

	Context context;
	
	public ZoomImageView(Context context) {
		super(context);
		super.setClickable(true);
		this.context = context;
		
		// initial translation
		drawMatrix.setTranslate(1f, 1f);
		setImageMatrix(drawMatrix);
		// MATRIX scale type is required; other scale types ignore the image matrix set here and by
		// ZoomTouchListener.
		setScaleType(ScaleType.MATRIX);

		setOnTouchListener(new ZoomTouchListener(this));
	}
}
