/*
 * Runs on the UI thread when IncreaseContrastTask fails. It dismisses the progress dialog,
 * ignoring failure, and shows the error report stored in the editor's label.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowIncreaseErrorTask implements Runnable {
    final IncreaseContrastTask owner;

    ShowIncreaseErrorTask(IncreaseContrastTask owner) {
        this.owner = owner;
        return;
    }

    @Override
    public final void run() {
        try {
            this.owner.owner.contrastEditor.progress.dismissDialog();
        } catch(Exception ex) { }
        AppUtils.showMessageDialog(this.owner.owner.contrastEditor, "Error", this.owner.owner.contrastEditor.label, "Ok");
    }
}
