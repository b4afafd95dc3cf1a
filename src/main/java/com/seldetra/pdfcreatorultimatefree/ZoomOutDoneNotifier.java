/*
 * Runs on the UI thread after ZoomOutTask has stored the adjusted bitmap and sets the progress
 * dialog status to done, ignoring any dialog error.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ZoomOutDoneNotifier implements Runnable {
    ZoomOutDoneNotifier(ZoomOutTask owner) {
        this.owner = owner;
    }

    final ZoomOutTask owner;
                            @Override
                            public final void run() {
                                try {
                                    this.owner.owner.gamma.progressDialog.setStatus("Done...");
                                } catch (Exception e) {
                                }
                            }
}
