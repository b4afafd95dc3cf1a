/*
 * Confirms saving in the contrast editor. It swaps the progress dialog for a wait message and
 * starts ApplyContrastTask on a new thread, which writes the current contrast level to disk and is
 * kept in the worker field.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SaveContrastClickListener implements DialogInterface.OnClickListener {
    final viewEditContrast contrastEditor;

    SaveContrastClickListener(viewEditContrast contrastEditor) {
        this.contrastEditor = contrastEditor;
        return;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            this.contrastEditor.progress.dismissDialog();
        } catch(Exception ex) { }
        try {
            this.contrastEditor.progress.showMessage("Please wait...");
        } catch(Exception ex) { }
        this.contrastEditor.worker = new Thread(new ApplyContrastTask(this));
        this.contrastEditor.worker.start();
        return;
    }
}
