/*
 * Runs on the UI thread when SaveColorTask fails. It dismisses the progress dialog, ignoring
 * failure, and shows the error report left in the editor's label.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowSaveColorErrorTask implements Runnable {
    final SaveColorTask owner;

    ShowSaveColorErrorTask(SaveColorTask owner) {
        this.owner = owner;
        return;
    }

    @Override
    public final void run() {
        try {
            this.owner.owner.editor.progress.dismissDialog();
        } catch(Exception ex) { }
        AppUtils.showMessageDialog(this.owner.owner.editor, "Error", this.owner.owner.editor.label, "Ok");
    }
}
