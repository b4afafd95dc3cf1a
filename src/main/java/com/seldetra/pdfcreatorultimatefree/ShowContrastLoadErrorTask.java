/*
 * Runs on the UI thread after LoadContrastImageTask fails. It dismisses the progress dialog,
 * ignoring failure, and shows the report left in the editor's label.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowContrastLoadErrorTask implements Runnable {
    final LoadContrastImageTask owner;

    ShowContrastLoadErrorTask(LoadContrastImageTask owner) {
        this.owner = owner;
        return;
    }

    @Override
    public final void run() {
        try {
            this.owner.owner.progress.dismissDialog();
        } catch(Exception ex) { }
        AppUtils.showMessageDialog(this.owner.owner, "Error", this.owner.owner.label, "Ok");
    }
}
