/*
 * Posted by GammaSaveTask after the adjusted full image is written and before the thumbnail is
 * built. It sets the progress dialog status to the preview message and ignores dialog errors.
 */
package com.seldetra.pdfcreatorultimatefree;

final class GammaCreatingPreviewNotifier implements Runnable {
    GammaCreatingPreviewNotifier(GammaSaveTask owner) {
        this.owner = owner;
    }

    final GammaSaveTask owner;
                            @Override
                            public final void run() {
                                try {
                                    this.owner.owner.gamma.progressDialog.setStatus("Creating preview...");
                                } catch (Exception e) {
                                }
                            }
}
