/*
 * Starts one gamma decrease. On a click it resets the progress dialog to a wait message,
 * swallowing dialog errors, and runs ZoomOutTask on a new thread stored in the screen's worker
 * field.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;

final class ZoomOutClickListener implements View.OnClickListener {
    ZoomOutClickListener(viewEditGamma gamma) {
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
        gamma.worker = new Thread(new ZoomOutTask(this));
        gamma.worker.start();
    }
}
