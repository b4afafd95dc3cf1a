/*
 * Sets the progress status to "Creating image..." on the UI thread while SaveColorTask filters the
 * full-size file; failures are ignored.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowCreatingImageStatus implements Runnable {
    final SaveColorTask owner;

    ShowCreatingImageStatus(SaveColorTask owner) {
        this.owner = owner;
        return;
    }

    @Override
    public final void run() {
        try {
            this.owner.owner.editor.progress.setStatus("Creating image...");
        } catch(Exception ex) { }
    }
}
