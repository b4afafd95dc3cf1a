/*
 * Reloads the pages of DataAll's current folder so the filtered image is picked up, then sets
 * "Done..." before FinishSaveColorTask closes the editor.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowSaveDoneStatus implements Runnable {
    final SaveColorTask owner;

    ShowSaveDoneStatus(SaveColorTask owner) {
        this.owner = owner;
        return;
    }

    @Override
    public final void run() {
        DataAll.getInstance().loadPages(this.owner.owner.editor, DataAll.getInstance().folderName);
        try {
            this.owner.owner.editor.progress.setStatus("Done...");
        } catch(Exception ex) { }
    }
}
