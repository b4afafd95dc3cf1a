/*
 * Runs on the UI thread after ZoomInTask has stored the adjusted bitmap and sets the progress
 * dialog status to done, ignoring any dialog error.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ZoomInDoneNotifier implements Runnable {
    ZoomInDoneNotifier(ZoomInTask owner) {
        this.owner = owner;
    }

    final ZoomInTask owner;
                            @Override
                            public final void run() {
                                try {
                                    this.owner.owner.gamma.progressDialog.setStatus("Done...");
                                } catch (Exception e) {
                                }
                            }
}
