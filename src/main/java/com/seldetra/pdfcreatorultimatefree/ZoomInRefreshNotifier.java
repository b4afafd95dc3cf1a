/*
 * Queued by ZoomInTask after the done notifier. It requests redraws of the image view and the root
 * layout so the new gamma appears, then closes the progress dialog and ignores any error.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ZoomInRefreshNotifier implements Runnable {
    ZoomInRefreshNotifier(ZoomInTask owner) {
        this.owner = owner;
    }

    final ZoomInTask owner;
                            @Override
                            public final void run() {
                                this.owner.owner.gamma.imageView.postInvalidate();
                                this.owner.owner.gamma.rootLayout.postInvalidate();
                                try {
                                    this.owner.owner.gamma.progressDialog
                                        .dismissDialog();
                                } catch (Exception e) {
                                }
                            }
}
