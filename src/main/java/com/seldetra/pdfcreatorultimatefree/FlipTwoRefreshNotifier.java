/*
 * Queued by FlipTaskTwo after the done notifier. It requests redraws of the image view and the
 * root layout so the flipped bitmap appears, then closes the progress dialog and ignores any
 * error.
 */
package com.seldetra.pdfcreatorultimatefree;

final class FlipTwoRefreshNotifier implements Runnable {
    FlipTwoRefreshNotifier(FlipTaskTwo owner) {
        this.owner = owner;
    }

    final FlipTaskTwo owner;
                            @Override
                            public final void run() {
                                this.owner.owner.flip.imageView.postInvalidate();
                                this.owner.owner.flip.rootLayout.postInvalidate();
                                try {
                                    this.owner.owner.flip.progressDialog.dismissDialog();
                                } catch (Exception e) {
                                }
                            }
}
