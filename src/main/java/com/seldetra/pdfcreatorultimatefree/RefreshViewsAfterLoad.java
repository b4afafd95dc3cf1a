/*
 * UI-thread step after the preview image loads. It queues redraws of the image view and root
 * layout, then closes the progress dialog, ignoring any failure.
 */
package com.seldetra.pdfcreatorultimatefree;

final class RefreshViewsAfterLoad implements Runnable {
    final ImageLoadTask parent;

    RefreshViewsAfterLoad(ImageLoadTask imagetask) {
        parent = imagetask;
    }

    @Override
    public final void run() {
        parent.owner.imageView.postInvalidate();
        parent.owner.rootLayout.postInvalidate();
        try {
            parent.owner.progress.dismissDialog();
        } catch (Exception e) {
        }
    }
}
