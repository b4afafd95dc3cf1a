/*
 * Sets the progress status to "Creating preview..." on the UI thread while ApplyContrastTask
 * rebuilds the thumbnail; any failure is ignored.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowContrastCreatingPreviewStatus implements Runnable {
    final ApplyContrastTask owner;

    ShowContrastCreatingPreviewStatus(ApplyContrastTask owner) {
        this.owner = owner;
        return;
    }

    @Override
    public final void run() {
        try {
            this.owner.owner.contrastEditor.progress.setStatus("Creating preview...");
        } catch(Exception ex) { }
    }
}
