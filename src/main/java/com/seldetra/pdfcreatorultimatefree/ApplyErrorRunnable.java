/*
 * UI-thread step run when applying paint fails: it closes the progress dialog, then shows an error
 * dialog whose text is the report ApplyPaintTask stored in defaultText.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ApplyErrorRunnable implements Runnable {
     final ApplyPaintTask task;

     ApplyErrorRunnable(ApplyPaintTask task) {
        this.task = task;
    }

     public final void run() {
        try {
            this.task.listener.activity.progress.dismissDialog();
        } catch (Exception ex) {
            // ignored
        }
        AppUtils.showMessageDialog(this.task.listener.activity, "Error", this.task.listener.activity.defaultText, "Ok");
    }
}
