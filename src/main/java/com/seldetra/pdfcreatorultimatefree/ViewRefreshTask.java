/*
 * The UI-thread step after LoadEditedImageTask succeeds. It requests redraws of the color editor's
 * image view and button layout, then dismisses the progress dialog, ignoring failures.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ViewRefreshTask implements Runnable {
    final LoadEditedImageTask owner;

    ViewRefreshTask(LoadEditedImageTask owner) {
        this.owner = owner;
        return;
    }

    @Override
    public final void run() {
        this.owner.editor.imageView.postInvalidate();
        this.owner.editor.buttonLayout.postInvalidate();
        try {
            this.owner.editor.progress.dismissDialog();
        } catch(Exception ex) { }
    }
}
