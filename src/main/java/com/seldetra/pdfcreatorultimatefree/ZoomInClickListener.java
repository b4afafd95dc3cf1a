/*
 * Starts one gamma increase. On a click it resets the progress dialog to a wait message, ignoring
 * dialog errors, and runs ZoomInTask on a new thread kept in the screen's worker field.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;

final class ZoomInClickListener implements View.OnClickListener {
    ZoomInClickListener(viewEditGamma gamma) {
        this.gamma = gamma;
    }

    final viewEditGamma gamma;

    @Override
    public final void onClick(View view) {
        try {
            gamma.progressDialog.dismissDialog();
        } catch (Exception e) {
        }
        try {
            gamma.progressDialog.showMessage("Please wait...");
        } catch (Exception e) {
        }
        gamma.worker = new Thread(new ZoomInTask(this));
        gamma.worker.start();
    }
}
