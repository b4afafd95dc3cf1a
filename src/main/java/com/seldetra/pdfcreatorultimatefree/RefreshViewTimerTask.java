/*
 * Timer job that records the root layout's size as the preview bounds once layout has given it a
 * non-zero size. It then has the UI thread start loading and queues redraws.
 */
package com.seldetra.pdfcreatorultimatefree;

import java.util.TimerTask;

final class RefreshViewTimerTask extends TimerTask {
    final viewEditRotate owner;

    RefreshViewTimerTask(viewEditRotate viewedit) {
        owner = viewedit;
    }

    @Override
    public final void run() {
        if (owner.rootLayout.getWidth() != 0 && owner.rootLayout.getHeight() != 0) {
            owner.imageWidth = owner.rootLayout.getWidth();
            owner.imageHeight = owner.rootLayout.getHeight();
        }
        owner.runOnUiThread(new UpdateLayoutRunnable(this));
        owner.imageView.postInvalidate();
        owner.rootLayout.postInvalidate();
    }
}
