/*
 * Handles the increase-contrast button. It swaps the progress dialog for a wait message and starts
 * IncreaseContrastTask on a new thread, which it stores in the editor's worker field.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;

final class IncreaseContrastClickListener implements View.OnClickListener {
    final viewEditContrast contrastEditor;

    IncreaseContrastClickListener(viewEditContrast contrastEditor) {
        this.contrastEditor = contrastEditor;
        return;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Dismissing first keeps a dialog that is already showing from lingering under the new
            // message; failures of either call are ignored.
            this.contrastEditor.progress.dismissDialog();
        } catch(Exception ex) { }
        try {
            this.contrastEditor.progress.showMessage("Please wait...");
        } catch(Exception ex) { }
        this.contrastEditor.worker = new Thread(new IncreaseContrastTask(this));
        this.contrastEditor.worker.start();
        return;
    }
}
