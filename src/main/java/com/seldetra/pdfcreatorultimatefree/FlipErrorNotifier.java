/*
 * Runs on the UI thread when FlipTaskOne throws. It first closes the progress dialog, ignoring any
 * error, and then shows an Error dialog whose text is the report the task stored in placeholder
 * before posting this.
 */
package com.seldetra.pdfcreatorultimatefree;

final class FlipErrorNotifier implements Runnable {
    FlipErrorNotifier(FlipTaskOne owner) {
        this.owner = owner;
    }

    final FlipTaskOne owner;
                            @Override
                            public final void run() {
                                try {
                                    this.owner.owner.owner.progressDialog.dismissDialog();
                                } catch (Exception e) {
                                }
                                AppUtils.showMessageDialog(
                                    this.owner.owner.owner, "Error",
                                    this.owner.owner.owner.placeholder, "Ok");
                            }
}
