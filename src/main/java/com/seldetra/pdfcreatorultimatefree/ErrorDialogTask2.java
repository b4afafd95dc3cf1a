/*
 * Runs on the UI thread after LoadEditedImageTask fails. It closes the progress dialog, ignoring
 * any failure, then shows the error report that the task stored in the editor's label.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ErrorDialogTask2 implements Runnable {
    final LoadEditedImageTask owner;

    ErrorDialogTask2(LoadEditedImageTask owner) {
        this.owner = owner;
        return;
    }

    @Override
    public final void run() {
        try {
            this.owner.editor.progress.dismissDialog();
        } catch(Exception ex) { }
        AppUtils.showMessageDialog(this.owner.editor, "Error", this.owner.editor.label, "Ok");
    }
}
