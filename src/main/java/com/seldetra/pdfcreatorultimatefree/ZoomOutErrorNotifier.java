/*
 * Runs on the UI thread when ZoomOutTask throws. It closes the progress dialog, ignoring failures
 * of that call, and shows an Error dialog with the report the task stored in the screen's
 * placeholder.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ZoomOutErrorNotifier implements Runnable {
    ZoomOutErrorNotifier(ZoomOutTask owner) {
        this.owner = owner;
    }

    final ZoomOutTask owner;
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
