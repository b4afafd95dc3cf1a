/*
 * Posted first by GammaLoadImageTask. On the UI thread it sets the progress dialog status to the
 * loading message and ignores any failure of the dialog call.
 */
package com.seldetra.pdfcreatorultimatefree;

final class GammaLoadingNotifier implements Runnable {
    GammaLoadingNotifier(GammaLoadImageTask owner) {
        this.owner = owner;
    }

    final GammaLoadImageTask owner;
                            @Override
                            public final void run() {
                                try {
                                    this.owner.owner.progressDialog.setStatus("Loading image...");
                                } catch (Exception e) {
                                }
                            }
}
