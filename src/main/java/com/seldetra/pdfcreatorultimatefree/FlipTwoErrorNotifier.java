/*
 * Runs on the UI thread when FlipTaskTwo throws. It closes the progress dialog, ignoring failures,
 * and then shows an Error dialog with the report FlipTaskTwo placed in the screen's placeholder
 * field.
 */
package com.seldetra.pdfcreatorultimatefree;

final class FlipTwoErrorNotifier implements Runnable {
    FlipTwoErrorNotifier(FlipTaskTwo owner) {
        this.owner = owner;
    }

    final FlipTaskTwo owner;
                            @Override
                            public final void run() {
                                try {
                                    this.owner.owner.flip.progressDialog.dismissDialog();
                                } catch (Exception e) {
                                }
                                AppUtils.showMessageDialog(
                                    this.owner.owner.flip, "Error",
                                    this.owner.owner.flip.placeholder, "Ok");
                            }
}
