/*
 * Queued by FlipTaskOne right after the done notifier. It asks the image view and the root layout
 * to redraw with the flipped bitmap, then closes the progress dialog and ignores any error from
 * that.
 */
package com.seldetra.pdfcreatorultimatefree;

final class FlipRefreshNotifier implements Runnable {
    FlipRefreshNotifier(FlipTaskOne owner) {
        this.owner = owner;
    }

    final FlipTaskOne owner;
                            @Override
                            public final void run() {
                                this.owner.owner.owner.imageView.postInvalidate();
                                this.owner.owner.owner.rootLayout.postInvalidate();
                                try {
                                    this.owner.owner.owner.progressDialog.dismissDialog();
                                } catch (Exception e) {
                                }
                            }
}
