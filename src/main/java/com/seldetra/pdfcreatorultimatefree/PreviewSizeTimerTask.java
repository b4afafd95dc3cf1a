/*
 * Timer task for the flip screen. It records the root layout's size in imageWidth and imageHeight,
 * posts PreviewSizeUpdater to start the worker, and requests redraws.
 */
package com.seldetra.pdfcreatorultimatefree;

import java.util.TimerTask;

final class PreviewSizeTimerTask extends TimerTask {
    PreviewSizeTimerTask(viewEditFlip flip) {
        this.flip = flip;
    }

    final viewEditFlip flip;

    @Override
    public final void run() {
        // If the layout reports zero for either side, both stored values are left as they were.
        if (flip.rootLayout.getWidth() != 0
            && flip.rootLayout.getHeight() != 0) {
            flip.imageWidth = flip.rootLayout.getWidth();
            flip.imageHeight = flip.rootLayout.getHeight();
        }
        flip.runOnUiThread(new PreviewSizeUpdater(this));
        flip.imageView.postInvalidate();
        flip.rootLayout.postInvalidate();
    }
}
