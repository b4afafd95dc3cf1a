/*
 * Runs on the UI thread when ZoomInTask throws. It closes the progress dialog, ignoring failures
 * of that call, and shows an Error dialog with the report the task stored in the screen's
 * placeholder.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ZoomInErrorNotifier implements Runnable {
    ZoomInErrorNotifier(ZoomInTask owner) {
        this.owner = owner;
    }

    final ZoomInTask owner;
                            @Override
                            public final void run() {
                                try {
                                    this.owner.owner.gamma.progressDialog
                                        .dismissDialog();
                                } catch (Exception e) {
                                }
                                AppUtils.showMessageDialog(
                                    this.owner.owner.gamma, "Error",
                                    this.owner.owner.gamma.placeholder, "Ok");
                            }
}
