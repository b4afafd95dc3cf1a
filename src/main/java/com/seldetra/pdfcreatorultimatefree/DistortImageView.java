/*
 * ImageView that paints the distort editor's sourceBitmap centred within imageWidth by
 * imageHeight, framed by two stroked rectangles one pixel apart. Nothing is drawn when the bitmap
 * is null or recycled or when closing is set. Any exception during drawing is swallowed, so a
 * failed frame leaves the view without the bitmap.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.ImageView;

final class DistortImageView extends ImageView
{

    final viewEditDistort distort;

    DistortImageView(viewEditDistort viewdistort, Context context)
    {
        super(context);
        distort = viewdistort;
    }

    protected final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        try
        {
            if (distort.sourceBitmap == null || distort.sourceBitmap.isRecycled() || distort.closing)
            {
                return;
            }
            // The offset is half the spare space and applies only when the bitmap is smaller; e.g.
            // view height 900 and bitmap height 500 give j = 200, while a larger bitmap is drawn
            // from 0.
            int i = 0;
            if (distort.sourceBitmap.getWidth() < distort.imageWidth)
            {
                i = distort.imageWidth / 2 - distort.sourceBitmap.getWidth() / 2;
            }
            int j = 0;
            if (distort.sourceBitmap.getHeight() < distort.imageHeight)
            {
                j = distort.imageHeight / 2 - distort.sourceBitmap.getHeight() / 2;
            }
            canvas.drawBitmap(distort.sourceBitmap, i, j, null);
            canvas.drawRect(1 + i, 1 + j, (-1 + (i + distort.sourceBitmap.getWidth())), (-1 + (j + distort.sourceBitmap.getHeight())), distort.strokePaint);
            canvas.drawRect(i, j, (i + distort.sourceBitmap.getWidth()), (j + distort.sourceBitmap.getHeight()), distort.strokePaint);
            return;
        }
        catch (Exception exception)
        {
            return;
        }
    }
}
