/*
 * Queued by GammaLoadImageTask once bitmap and loadedBitmap hold the decoded page. It requests
 * redraws of the image view and the root layout, then closes the progress dialog and ignores any
 * error.
 */
package com.seldetra.pdfcreatorultimatefree;

final class GammaImageLoadedNotifier implements Runnable {
    GammaImageLoadedNotifier(GammaLoadImageTask owner) {
        this.owner = owner;
    }

    final GammaLoadImageTask owner;
                            @Override
                            public final void run() {
                                this.owner.owner.imageView.postInvalidate();
                                this.owner.owner.rootLayout.postInvalidate();
                                try {
                                    this.owner.owner.progressDialog.dismissDialog();
                                } catch (Exception e) {
                                }
                            }
}
