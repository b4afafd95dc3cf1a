/*
 * The last UI-thread step after ApplyContrastTask has saved the image. It closes the progress
 * dialog, releases the editor's resources, and then closes the editor without asking for
 * confirmation.
 */
package com.seldetra.pdfcreatorultimatefree;

final class FinishContrastApplyTask implements Runnable {
    final ApplyContrastTask owner;

    FinishContrastApplyTask(ApplyContrastTask owner) {
        this.owner = owner;
        return;
    }

    @Override
    public final void run() {
        try {
            this.owner.owner.contrastEditor.progress.dismissDialog();
        } catch(Exception ex) { }
        this.owner.owner.contrastEditor.releaseResources();
        viewEditContrast.closeWithoutAsking(this.owner.owner.contrastEditor);
    }
}
