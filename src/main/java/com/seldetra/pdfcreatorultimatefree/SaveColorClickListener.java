/*
 * Confirms saving in the color editor. It swaps the progress dialog for a wait message and starts
 * SaveColorTask on a new thread, which it keeps in the editor's worker field.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SaveColorClickListener implements DialogInterface.OnClickListener {
    final viewEditColor editor;

    SaveColorClickListener(viewEditColor editor) {
        this.editor = editor;
        return;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            this.editor.progress.dismissDialog();
        } catch(Exception ex) { }
        try {
            this.editor.progress.showMessage("Please wait...");
        } catch(Exception ex) { }
        this.editor.worker = new Thread(new SaveColorTask(this));
        this.editor.worker.start();
        return;
    }
}
