/*
 * The last UI-thread step after SaveColorTask has written the filtered image. It dismisses the
 * progress dialog, releases the editor's resources, and closes the editor without asking.
 */
package com.seldetra.pdfcreatorultimatefree;

final class FinishSaveColorTask implements Runnable {
    final SaveColorTask owner;

    FinishSaveColorTask(SaveColorTask owner) {
        this.owner = owner;
        return;
    }

    @Override
    public final void run() {
        try {
            this.owner.owner.editor.progress.dismissDialog();
        } catch(Exception ex) { }
        this.owner.owner.editor.releaseResources();
        viewEditColor.closeWithoutAsking(this.owner.owner.editor);
    }
}
