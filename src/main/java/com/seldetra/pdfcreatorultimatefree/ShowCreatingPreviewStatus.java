/*
 * Sets the progress status to "Creating preview..." on the UI thread while SaveColorTask rebuilds
 * the thumbnail; failures are ignored.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowCreatingPreviewStatus implements Runnable {
    final SaveColorTask owner;

    ShowCreatingPreviewStatus(SaveColorTask owner) {
        this.owner = owner;
        return;
    }

    @Override
    public final void run() {
        try {
            this.owner.owner.editor.progress.setStatus("Creating preview...");
        } catch(Exception ex) { }
    }
}
