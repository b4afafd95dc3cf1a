/*
 * Starts the vertical flip. On a click it resets the progress dialog to a wait message and runs
 * FlipTaskTwo on a new thread, which it stores in the screen's worker field.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;

final class FlipClickListener implements View.OnClickListener {
    FlipClickListener(viewEditFlip flip) {
        this.flip = flip;
    }

    final viewEditFlip flip;

    @Override
    public final void onClick(View view) {
        // Errors from either dialog call are swallowed, so the worker thread is started even if
        // the dialog fails.
        try {
            flip.progressDialog.dismissDialog();
        } catch (Exception e) {
        }
        try {
            flip.progressDialog.showMessage("Please wait...");
        } catch (Exception e) {
        }
        flip.worker = new Thread(new FlipTaskTwo(this));
        flip.worker.start();
    }
}
