/*
 * ImageView for the crop editor that draws sourceBitmap centred in the view, a two-pixel frame
 * around it, the selection rectangle and a cross-hair cursor. It turns touches into selection
 * state on the shared viewEditCrop. onTouchEvent writes startX/startY, rectWidth/rectHeight and
 * endX/endY without bounds checks. onDraw then clamps those values to the drawn bitmap's edges
 * before painting, so the stored selection is corrected on each redraw. Drawing is skipped while
 * clearingOnExit is set or the bitmap is null or recycled.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.ImageView;

final class CropImageView extends ImageView {

	final viewEditCrop crop;

	CropImageView(viewEditCrop viewcrop, Context context)
	{
		super(context);
		crop = viewcrop;
	}

	protected final void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		int i1;
		int j1;
		int i2;
		int j2;
		int k2;
		int l2;
		int i3;
		int j3;
		try
		{
			if (crop.clearingOnExit || crop.sourceBitmap == null || crop.sourceBitmap.isRecycled())
			{
				return;
			}
			// The centring offset applies only when the bitmap is narrower than the view; e.g.
			// imageWidth 800 and bitmap width 600 give i1 = 100. A wider bitmap is drawn from 0.
			i1 = 0;
			if (crop.sourceBitmap.getWidth() < crop.imageWidth)
				i1 = crop.imageWidth / 2 - crop.sourceBitmap.getWidth() / 2;
			j1 = 0;
			if (crop.sourceBitmap.getHeight() < crop.imageHeight)
				j1 = crop.imageHeight / 2 - crop.sourceBitmap.getHeight() / 2;
			canvas.drawBitmap(crop.sourceBitmap, i1, j1, null);
			// Two stroked rectangles, one inset by a pixel, give a two-pixel frame along the
			// bitmap edge.
			canvas.drawRect(1 + i1, 1 + j1, (-1 + (i1 + crop.sourceBitmap.getWidth())), (-1 + (j1 + crop.sourceBitmap.getHeight())), crop.strokePaint);
			canvas.drawRect(i1, j1, (i1 + crop.sourceBitmap.getWidth()), (j1 + crop.sourceBitmap.getHeight()), crop.strokePaint);
			i2 = i1 + crop.sourceBitmap.getWidth();
			j2 = j1 + crop.sourceBitmap.getHeight();
			// keep the points and the selection inside the drawn bitmap
			if (crop.startX < i1)
				crop.startX = i1;
			if (crop.startX > i2)
				crop.startX = i2;
			if (crop.startY < j1)
				crop.startY = j1;
			if (crop.startY > j2)
				crop.startY = j2;
			if (crop.endX < i1)
				crop.endX = i1;
			if (crop.endX > i2)
				crop.endX = i2;
			if (crop.endY < j1)
				crop.endY = j1;
			if (crop.endY > j2)
				crop.endY = j2;
			// rectWidth is clamped relative to startX so the far edge stays between i1 and i2;
			// with i2 700 and startX 650, a width of 100 becomes 50.
			if (crop.startX + crop.rectWidth > i2)
				crop.rectWidth = i2 - crop.startX;
			if (crop.startX + crop.rectWidth < i1)
				crop.rectWidth = i1 - crop.startX;
			if (crop.startY + crop.rectHeight > j2)
				crop.rectHeight = j2 - crop.startY;
			if (crop.startY + crop.rectHeight < j1)
				crop.rectHeight = j1 - crop.startY;
			if (crop.selectingRect || crop.cropStarted)
			{
				k2 = crop.startX;
				l2 = crop.startY;
				i3 = crop.rectWidth;
				j3 = crop.rectHeight;
				// Negative sizes are normalised so drawRect gets a top-left origin and a positive
				// extent.
				if (crop.rectWidth < 0)
				{
					k2 = crop.startX + crop.rectWidth;
					i3 = -crop.rectWidth;
				}
				if (crop.rectHeight < 0)
				{
					l2 = crop.startY + crop.rectHeight;
					j3 = -crop.rectHeight;
				}
				if (crop.interactive)
				{
					canvas.drawRect(k2, l2, (k2 + i3), (l2 + j3), crop.secondaryPaint);
					canvas.drawRect(k2 - 1, l2 - 1, (k2 + i3 + 2), (l2 + j3 + 2), crop.shadowPaint);
				}
			}
			// The cursor is a 12-pixel cross at endX/endY, drawn again one pixel lower and to the
			// right in shadowPaint.
			if (crop.interactive)
			{
				canvas.drawLine(crop.endX, -6 + crop.endY, crop.endX, 6 + crop.endY, crop.secondaryPaint);
				canvas.drawLine(-6 + crop.endX, crop.endY, 6 + crop.endX, crop.endY, crop.secondaryPaint);
				canvas.drawLine(1 + crop.endX, -6 + crop.endY, 1 + crop.endX, 6 + crop.endY, crop.shadowPaint);
				canvas.drawLine(-6 + crop.endX, 1 + crop.endY, 6 + crop.endX, 1 + crop.endY, crop.shadowPaint);
			}
		}
		catch (Exception exception)
		{
		}
	}

	public final boolean onTouchEvent(MotionEvent motionevent)
	{
		// Masking with 0xff keeps the action code: 0 is ACTION_DOWN, 2 is ACTION_MOVE and 1 is
		// ACTION_UP.
		switch (motionevent.getAction() & 0xff)
		{
			case 0:
				int j = (int)motionevent.getX();
				int k = (int)motionevent.getY();
				// Before a selection begins, touches move the start point. While selectingRect is
				// set and cropStarted is not, they resize the rectangle from the fixed start. Once
				// cropStarted is set, only the cursor moves.
				if (!crop.selectingRect && !crop.cropStarted)
				{
					crop.startX = j;
					crop.startY = k;
				} else if (crop.selectingRect && !crop.cropStarted)
				{
					crop.rectWidth = j - crop.startX;
					crop.rectHeight = k - crop.startY;
				}
				crop.endX = j;
				crop.endY = k;
				postInvalidate();
				break;

			case 2:
				int i = (int)motionevent.getX();
				int l = (int)motionevent.getY();
				if (!crop.selectingRect && !crop.cropStarted)
				{
					crop.startX = i;
					crop.startY = l;
				} else if (crop.selectingRect && !crop.cropStarted)
				{
					crop.rectWidth = i - crop.startX;
					crop.rectHeight = l - crop.startY;
				}
				crop.endX = i;
				crop.endY = l;
				postInvalidate();
				break;

			case 1:
				postInvalidate();
				break;
		}
		// Returning true consumes every event, so move and up events keep arriving after the down.
		return true;
	}
}
