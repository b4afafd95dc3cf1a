/*
 * Dialog button handler that starts the gamma save. It resets the progress dialog to a wait
 * message, swallowing dialog errors, then runs GammaSaveTask on a new thread kept in the screen's
 * worker field.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class GammaSaveDialogListener implements
        DialogInterface.OnClickListener {
    GammaSaveDialogListener(viewEditGamma gamma) {
        this.gamma = gamma;
    }

    final viewEditGamma gamma;

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        try {
            gamma.progressDialog.dismissDialog();
        } catch (Exception e) {
        }
        try {
            gamma.progressDialog.showMessage("Please wait...");
        } catch (Exception e) {
        }
        gamma.worker = new Thread(new GammaSaveTask(this));
        gamma.worker.start();
    }
}
