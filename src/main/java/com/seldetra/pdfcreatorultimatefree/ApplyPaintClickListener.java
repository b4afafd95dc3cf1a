/*
 * Dialog button handler that starts applying paint. It swaps the current progress dialog for a
 * wait message, then runs ApplyPaintTask on a new thread kept in worker.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ApplyPaintClickListener implements DialogInterface.OnClickListener {
     final viewEditPaint activity;

     ApplyPaintClickListener(viewEditPaint activity) {
        this.activity = activity;
    }

     public final void onClick(DialogInterface dialog,  int which) {
        try {
            this.activity.progress.dismissDialog();
        } catch (Exception ex) {
            // ignored
        }
        try {
            this.activity.progress.showMessage("Please wait...");
        } catch (Exception ex) {
            // ignored
        }

        // The work runs off the UI thread, and the task sends progress and results back through
        // runOnUiThread.
        this.activity.worker = new Thread(new ApplyPaintTask(this));
        this.activity.worker.start();
    }
}
