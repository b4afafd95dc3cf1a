/*
 * Image view that paints the owner's current bitmap itself, centered within imageWidth by
 * imageHeight and outlined with the owner's paint. Drawing is skipped while bitmap is null or
 * recycled or while finishing is set. Any exception during drawing is swallowed, so a bad frame
 * draws no bitmap.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.ImageView;

final class RotatedImageView extends ImageView {
    final viewEditRotate owner;

    RotatedImageView(viewEditRotate rotate, Context ctx) {
        super(ctx);
        owner = rotate;
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            if (owner.bitmap != null && !owner.bitmap.isRecycled() && !owner.finishing) {
                int offsetX = 0;
                int offsetY = 0;

                // Center the bitmap when it is smaller than the view
                if (owner.bitmap.getWidth() < owner.imageWidth) {
                    // For example, a bitmap 400 wide in an area 1000 wide starts at 500 - 200 =
                    // 300. A bitmap at least as wide as the area stays at 0.
                    offsetX = owner.imageWidth / 2 - owner.bitmap.getWidth() / 2;
                }
                if (owner.bitmap.getHeight() < owner.imageHeight) {
                    offsetY = owner.imageHeight / 2 - owner.bitmap.getHeight() / 2;
                }

                canvas.drawBitmap(owner.bitmap, offsetX, offsetY, null);
                // Two rectangles, the first inset by one pixel on each side, trace the bitmap's
                // edges with the owner's paint.
                canvas.drawRect(offsetX + 1, offsetY + 1, offsetX + owner.bitmap.getWidth() - 1, offsetY + owner.bitmap.getHeight() - 1, owner.paint);
                canvas.drawRect(offsetX, offsetY, offsetX + owner.bitmap.getWidth(), offsetY + owner.bitmap.getHeight(), owner.paint);
            }
        } catch (Exception ex) {
        }
    }
}
