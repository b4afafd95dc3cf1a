/*
 * Draws the gamma screen's current bitmap on top of the default ImageView drawing. The bitmap is
 * centred in the area given by imageWidth and imageHeight and framed by two outline rectangles in
 * the screen's paint. Nothing extra is drawn while the bitmap is null or recycled, or while a
 * worker has set closing. Any exception raised during drawing is swallowed.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.ImageView;

final class GammaImageView extends ImageView {
    GammaImageView(viewEditGamma gamma, Context context) {
        super(context);
        this.gamma = gamma;
    }

    final viewEditGamma gamma;

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            if (gamma.bitmap != null && !gamma.bitmap.isRecycled() && !gamma.closing) {
                int xPosition = 0;
                int yPosition = 0;
                // centre the bitmap when it is smaller than the view
                if (gamma.bitmap.getWidth() < gamma.imageWidth) {
                    // Example: a 300-wide bitmap in a 720-wide area gives 360 - 150 = 210. A
                    // bitmap as wide as the area or wider keeps 0 and is drawn from the left edge.
                    xPosition = gamma.imageWidth / 2
                            - gamma.bitmap.getWidth() / 2;
                }
                if (gamma.bitmap.getHeight() < gamma.imageHeight) {
                    yPosition = gamma.imageHeight / 2
                            - gamma.bitmap.getHeight() / 2;
                }
                canvas.drawBitmap(gamma.bitmap, xPosition, yPosition,
                    null);
                // This outline is inset one pixel on every side inside the next one, which traces
                // the bitmap's exact bounds.
                canvas.drawRect(xPosition + 1, yPosition + 1, xPosition
                    + gamma.bitmap.getWidth() - 1, yPosition
                    + gamma.bitmap.getHeight() - 1, gamma.paint);
                canvas.drawRect(xPosition, yPosition, xPosition
                    + gamma.bitmap.getWidth(), yPosition
                    + gamma.bitmap.getHeight(), gamma.paint);
            }
        } catch (Exception e) {
        }
    }
}
