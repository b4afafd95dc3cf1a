/*
 * Sets the progress status to "Creating image..." on the UI thread while ApplyContrastTask
 * rewrites the full-size file; any failure is ignored.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowContrastCreatingImageStatus implements Runnable {
    final ApplyContrastTask owner;

    ShowContrastCreatingImageStatus(ApplyContrastTask owner) {
        this.owner = owner;
        return;
    }

    @Override
    public final void run() {
        try {
            this.owner.owner.contrastEditor.progress.setStatus("Creating image...");
        } catch(Exception ex) { }
    }
}
