/*
 * Posted by GammaSaveTask at the start of a save. On the UI thread it sets the progress dialog
 * status to the creating-image message, and a failing dialog call is ignored.
 */
package com.seldetra.pdfcreatorultimatefree;

final class GammaCreatingImageNotifier implements Runnable {
    GammaCreatingImageNotifier(GammaSaveTask owner) {
        this.owner = owner;
    }

    final GammaSaveTask owner;
                            @Override
                            public final void run() {
                                try {
                                    this.owner.owner.gamma.progressDialog.setStatus("Creating image...");
                                } catch (Exception e) {
                                }
                            }
}
