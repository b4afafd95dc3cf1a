/*
 * Timer task that copies the root layout's current size into imageWidth and imageHeight, posts
 * GammaSizeUpdater to start the worker on the UI thread, and requests redraws. Zero sizes are
 * copied as they are.
 */
package com.seldetra.pdfcreatorultimatefree;

import java.util.TimerTask;

final class GammaSizeTimerTask extends TimerTask {
    GammaSizeTimerTask(viewEditGamma gamma) {
        this.gamma = gamma;
    }

    final viewEditGamma gamma;

    @Override
    public final void run() {
        gamma.imageWidth = gamma.rootLayout.getWidth();
        gamma.imageHeight = gamma.rootLayout.getHeight();
        gamma.runOnUiThread(new GammaSizeUpdater(this));
        gamma.imageView.postInvalidate();
        gamma.rootLayout.postInvalidate();
    }
}
