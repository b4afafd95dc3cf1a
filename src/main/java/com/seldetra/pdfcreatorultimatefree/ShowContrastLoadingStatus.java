/*
 * Sets the progress status to "Loading image..." on the UI thread as LoadContrastImageTask begins
 * decoding; failures are ignored.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowContrastLoadingStatus implements Runnable {
    final LoadContrastImageTask owner;

    ShowContrastLoadingStatus(LoadContrastImageTask owner) {
        this.owner = owner;
        return;
    }

    @Override
    public final void run() {
        try {
            this.owner.owner.progress.setStatus("Loading image...");
        } catch(Exception ex) { }
    }
}
