/*
 * Fixed 200-by-200 color wheel: a 32-pixel ring painted with a sweep gradient around a center disc
 * filled with the current color. A touch anywhere off the disc sets the disc color from the touch
 * angle. A press on the disc starts tracking, and releasing on the disc reports its color to the
 * listener. The tracking and inside flags carry state between touch events and decide how onDraw
 * rings the disc.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.view.MotionEvent;
import android.view.View;

final class ColorWheelView extends View
{
	
	private boolean tracking;
	private boolean inside;
	private ColorListener listener;
	private final int[] colors;
	private Paint ringPaint;
	private Paint centerPaint;
	
	ColorWheelView(Context paramContext, ColorListener paramColorListener, int paramInt)
	{
		super(paramContext);
		listener = paramColorListener;
		// Ten stops whose first and last entries match, so the sweep closes without a seam at
		// angle zero.
		int[] arrayOfInt = new int[10];
		arrayOfInt[0] = -1;
		arrayOfInt[1] = -65536;
		arrayOfInt[2] = -65281;
		arrayOfInt[3] = -16776961;
		arrayOfInt[4] = -16711681;
		arrayOfInt[5] = -16711936;
		arrayOfInt[6] = -256;
		arrayOfInt[7] = -65536;
		arrayOfInt[8] = -16777216;
		arrayOfInt[9] = -1;
		colors = arrayOfInt;
		SweepGradient localSweepGradient = new SweepGradient(0.0F, 0.0F, colors, null);
		ringPaint = new Paint(1);
		ringPaint.setShader(localSweepGradient);
		ringPaint.setStyle(Paint.Style.STROKE);
		ringPaint.setStrokeWidth(32.0F);
		centerPaint = new Paint(1);
		centerPaint.setColor(paramInt);
		centerPaint.setStrokeWidth(5.0F);
		return;
	}
	
	private static int interpolate(int paramInt1, int paramInt2, float paramFloat)
	{
		// Blends one channel and rounds: interpolate(0, 255, 0.5f) is 0 + round(127.5) = 128.
		return paramInt1 + Math.round(paramFloat * (paramInt2 - paramInt1));
	}
	
	protected final void onDraw(Canvas paramCanvas)
	{
		// Radius 100 - 16 = 84 keeps the 32-pixel stroke inside the view, with its outer edge at
		// 100.
		float f2 = 100.0F - 0.5F * ringPaint.getStrokeWidth();
		paramCanvas.translate(100.0F, 100.0F);
		paramCanvas.drawOval(new RectF(-f2, -f2, f2, f2), ringPaint);
		paramCanvas.drawCircle(0.0F, 0.0F, 32.0F, centerPaint);
		if (tracking)
		{
			// The halo reuses centerPaint, so its style and alpha change only while the halo is
			// drawn; setColor then restores the saved color, alpha included.
			int i = centerPaint.getColor();
			Paint.Style localStyle = Paint.Style.STROKE;
			centerPaint.setStyle(localStyle);
			if (inside)
			{
				int j = 255;
				centerPaint.setAlpha(j);
			}
			else
			{
				int k = 128;
				centerPaint.setAlpha(k);
			}
			float f3 = centerPaint.getStrokeWidth() + 32.0F;
			paramCanvas.drawCircle(0.0F, 0.0F, f3, centerPaint);
			Paint.Style localStyle2 = Paint.Style.FILL;
			centerPaint.setStyle(localStyle2);
			centerPaint.setColor(i);
		}
	}
	
	protected final void onMeasure(int paramInt1, int paramInt2)
	{
		setMeasuredDimension(200, 200);
	}
	
	public final boolean onTouchEvent(MotionEvent paramMotionEvent)
	{
		float f2 = paramMotionEvent.getX() - 100.0F;
		float f3 = paramMotionEvent.getY() - 100.0F;
		// True when the touch lies within 32 pixels of the center (100, 100).
		boolean i = Math.sqrt(f2 * f2 + f3 * f3) <= 32.0D;
		switch (paramMotionEvent.getAction())
		{
		default:
			break;
		// ACTION_DOWN: a press on the disc starts tracking; a press elsewhere falls into the move
		// case.
		case 0:
			tracking = (i);
			if (i)
			{
				inside = true;
				invalidate();
				break;
			}
			// a touch outside the center picks a color right away
		case 2:
			if (tracking)
			{
				if (inside != i)
				{
					inside = i;
					invalidate();
				}
			}
			else
			{
				float f4 = (float)Math.atan2(f3, f2) / 6.283185F;
				if (f4 < 0.0F)
				{
					f4 += 1.0F;
				}
				Paint localPaint = centerPaint;
				int[] arrayOfInt = colors;
				int k;
				if (f4 <= 0.0F)
				{
					k = arrayOfInt[0];
				}
				else if (f4 >= 1.0F)
				{
					int l = arrayOfInt.length + -1;
					k = arrayOfInt[l];
				}
				else
				{
					// Example: f4 = 0.5 gives f5 = 4.5, so the color is the even blend of stops 4
					// and 5.
					float f5 = f4 * (arrayOfInt.length + -1);
					int m = (int)f5;
					float f6 = f5 - m;
					int n = arrayOfInt[m];
					int i1 = arrayOfInt[(1 + m)];
					int i2 = Color.alpha(n);
					int i3 = Color.alpha(i1);
					int i4 = interpolate(i2, i3, f6);
					int i5 = Color.red(n);
					int i6 = Color.red(i1);
					int i7 = interpolate(i5, i6, f6);
					int i8 = Color.green(n);
					int i9 = Color.green(i1);
					int i10 = interpolate(i8, i9, f6);
					int i11 = Color.blue(n);
					int i12 = Color.blue(i1);
					int i13 = interpolate(i11, i12, f6);
					k = Color.argb(i4, i7, i10, i13);
				}
				localPaint.setColor(k);
				invalidate();
			}
			break;
		case 1:
			// ACTION_UP reports a color only for a press that began and ended on the disc; any
			// release stops tracking.
			if (tracking)
			{
				if (i)
				{
					int j = centerPaint.getColor();
					ColorListener localColorListener = listener;
					localColorListener.onColorSelected(j);
				}
				tracking = false;
				invalidate();
			}
			break;
		}
		return true;
	}
};
