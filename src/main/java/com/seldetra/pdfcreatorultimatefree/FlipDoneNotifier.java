/*
 * Runs on the UI thread after FlipTaskOne has replaced the bitmap and sets the progress dialog
 * status to done. It reaches the screen through the task, its listener and that listener's owner.
 */
package com.seldetra.pdfcreatorultimatefree;

final class FlipDoneNotifier implements Runnable {
    FlipDoneNotifier(FlipTaskOne owner) {
        this.owner = owner;
    }

    final FlipTaskOne owner;
                            @Override
                            public final void run() {
                                try {
                                    this.owner.owner.owner.progressDialog.setStatus("Done...");
                                } catch (Exception e) {
                                }
                            }
}
