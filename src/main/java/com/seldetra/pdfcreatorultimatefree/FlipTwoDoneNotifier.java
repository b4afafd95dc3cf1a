/*
 * Runs on the UI thread after FlipTaskTwo has stored the flipped bitmap and sets the progress
 * dialog status to done. Any dialog error is ignored.
 */
package com.seldetra.pdfcreatorultimatefree;

final class FlipTwoDoneNotifier implements Runnable {
    FlipTwoDoneNotifier(FlipTaskTwo owner) {
        this.owner = owner;
    }

    final FlipTaskTwo owner;
                            @Override
                            public final void run() {
                                try {
                                    this.owner.owner.flip.progressDialog.setStatus("Done...");
                                } catch (Exception e) {
                                }
                            }
}
