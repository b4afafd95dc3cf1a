/*
 * Runs on the UI thread after GammaSaveTask has written the image and thumbnail. It reloads the
 * pages of DataAll's current folder through the shared instance, then sets the dialog status to
 * done.
 */
package com.seldetra.pdfcreatorultimatefree;

final class GammaSaveDoneNotifier implements Runnable {
    GammaSaveDoneNotifier(GammaSaveTask owner) {
        this.owner = owner;
    }

    final GammaSaveTask owner;
                            @Override
                            public final void run() {
                                // The reload comes before the status update, so any exception here
                                // leaves the status unchanged.
                                DataAll.getInstance().loadPages(
                                    this.owner.owner.gamma,
                                    DataAll.getInstance().folderName);
                                try {
                                    this.owner.owner.gamma.progressDialog.setStatus("Done...");
                                } catch (Exception e) {
                                }
                            }
}
