/*
 * Runs on the UI thread when any step of GammaSaveTask throws. It closes the progress dialog,
 * ignoring failures, and shows an Error dialog with the report held in the screen's placeholder
 * field.
 */
package com.seldetra.pdfcreatorultimatefree;

final class GammaSaveErrorNotifier implements Runnable {
    GammaSaveErrorNotifier(GammaSaveTask owner) {
        this.owner = owner;
    }

    final GammaSaveTask owner;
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
