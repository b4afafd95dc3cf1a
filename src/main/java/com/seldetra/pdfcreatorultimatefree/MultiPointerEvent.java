/*
 * TouchEventWrapper subtype that forwards pointer-indexed queries straight to the wrapped
 * MotionEvent, so every pointer of a multi-touch gesture can be read, not just the first.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.MotionEvent;

public final class MultiPointerEvent extends TouchEventWrapper
{
  protected MultiPointerEvent(MotionEvent paramMotionEvent)
  {
    super(paramMotionEvent);
  }
  
  public final float getX(int paramInt)
  {
    return event.getX(paramInt);
  }
  
  public final int getPointerCount()
  {
    return event.getPointerCount();
  }
  
  public final float getY(int paramInt)
  {
    return event.getY(paramInt);
  }
  
  public final int getPointerId(int paramInt)
  {
    return event.getPointerId(paramInt);
  }
}
