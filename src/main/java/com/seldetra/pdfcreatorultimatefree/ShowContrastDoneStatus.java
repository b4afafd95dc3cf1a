/*
 * Reloads the pages of DataAll's current folder so the saved contrast change is picked up, then
 * sets the "Done..." status. It runs before FinishContrastApplyTask closes the editor.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowContrastDoneStatus implements Runnable {
    final ApplyContrastTask owner;

    ShowContrastDoneStatus(ApplyContrastTask owner) {
        this.owner = owner;
        return;
    }

    @Override
    public final void run() {
        DataAll.getInstance().loadPages(this.owner.owner.contrastEditor, DataAll.getInstance().folderName);
        try {
            this.owner.owner.contrastEditor.progress.setStatus("Done...");
        } catch(Exception ex) { }
    }
}
