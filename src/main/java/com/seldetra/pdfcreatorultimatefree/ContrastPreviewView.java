/*
 * Draws the contrast editor's current preview bitmap centred in the view. It reads the bitmap, the
 * available width and height, and the paint from the viewEditContrast it was built with. Nothing
 * is drawn while the bitmap is null or recycled, or while the editor's finishing flag is set,
 * which the worker tasks raise while they replace the bitmap.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.ImageView;

final class ContrastPreviewView extends ImageView {
    final viewEditContrast contrastEditor;

    ContrastPreviewView(viewEditContrast contrastEditor, Context context) {
        super(context);
        this.contrastEditor = contrastEditor;
        return;
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            if ((this.contrastEditor.bitmap != null) && (!this.contrastEditor.bitmap.isRecycled()) && (!this.contrastEditor.finishing)) {
                int left;
                if (this.contrastEditor.bitmap.getWidth() >= this.contrastEditor.width) {
                    left = 0;
                } else {
                    // A bitmap narrower than the area is centred: width 720 and bitmap width 500
                    // give left = 360 - 250 = 110. A bitmap as wide or wider starts at 0.
                    left = ((this.contrastEditor.width / 2) - (this.contrastEditor.bitmap.getWidth() / 2));
                }
                int top;
                if (this.contrastEditor.bitmap.getHeight() >= this.contrastEditor.height) {
                    top = 0;
                } else {
                    top = ((this.contrastEditor.height / 2) - (this.contrastEditor.bitmap.getHeight() / 2));
                }
                canvas.drawBitmap(this.contrastEditor.bitmap, ((float) left), ((float) top), null);
                // The outline is drawn twice with strokePaint, once inset by one pixel and once at
                // the bitmap's edges, giving two rectangles one pixel apart.
                canvas.drawRect(((float) (left + 1)), ((float) (top + 1)), ((float) ((this.contrastEditor.bitmap.getWidth() + left) - 1)), ((float) ((this.contrastEditor.bitmap.getHeight() + top) - 1)), this.contrastEditor.strokePaint);
                canvas.drawRect(((float) left), ((float) top), ((float) ((this.contrastEditor.bitmap.getWidth() + left) - 0)), ((float) ((this.contrastEditor.bitmap.getHeight() + top) - 0)), this.contrastEditor.strokePaint);
            }
        } catch(Exception ex) {
        }
        return;
    }
}
