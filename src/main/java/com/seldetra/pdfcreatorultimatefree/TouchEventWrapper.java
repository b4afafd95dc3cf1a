/*
 * Touch-event facade. obtain tries the multi-pointer subclass; if creating it throws a
 * VerifyError, obtain falls back to this base class, which exposes only one pointer.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.MotionEvent;

public class TouchEventWrapper {
	protected MotionEvent event;

	protected TouchEventWrapper(MotionEvent event) {
		this.event = event;
	}
	
	public static TouchEventWrapper obtain(MotionEvent event) {
		TouchEventWrapper ev;
		try {
			ev = new MultiPointerEvent(event);
		} catch(VerifyError e) {
			ev = new TouchEventWrapper(event);
		}
		return ev;
	}

	public final int getAction() {
		return event.getAction();
	}

	/**
	 * this is the same as getX(0)
	 */
	public final float getX() {
		return event.getX();
	}
	/**
	 * Only pointer index 0 is accepted: any higher index throws IllegalArgumentException, and
	 * index 0 returns the primary coordinate.
	 */
	public float getX(int pointerIndex) {
		checkPointerIndex(pointerIndex);
		return event.getX();
	}

	private static void checkPointerIndex(int pointerIndex) {
		if(pointerIndex>0) 
			throw new IllegalArgumentException("Invalid pointer index for Donut/Cupcake");		
	}

	/**
	 * this is the same as getY(0)
	 */
	public final float getY() {
		return event.getY();
	}
	public float getY(int pointerIndex) {
		checkPointerIndex(pointerIndex);
		return event.getY();
	}
	/**
	 * Reports one pointer, so loops bounded by getPointerCount never ask for index 1.
	 */
	public int getPointerCount() {
		return 1;
	}
	public int getPointerId(int pointerIndex) {
		checkPointerIndex(pointerIndex);
		return 0;
	}

}
