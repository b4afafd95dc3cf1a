/*
 * Runs on the UI thread when GammaLoadImageTask throws. It closes the progress dialog, ignoring
 * failures, and then shows an Error dialog with the report the task stored in the screen's
 * placeholder.
 */
package com.seldetra.pdfcreatorultimatefree;

final class GammaLoadErrorNotifier implements Runnable {
    GammaLoadErrorNotifier(GammaLoadImageTask owner) {
        this.owner = owner;
    }

    final GammaLoadImageTask owner;
                            @Override
                            public final void run() {
                                try {
                                    this.owner.owner.progressDialog.dismissDialog();
                                } catch (Exception e) {
                                }
                                AppUtils.showMessageDialog(
                                    this.owner.owner, "Error",
                                    this.owner.owner.placeholder, "Ok");
                            }
}
