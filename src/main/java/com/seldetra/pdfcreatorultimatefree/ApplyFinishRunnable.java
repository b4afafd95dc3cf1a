/*
 * UI-thread step that ends the paint editor after a successful apply: it dismisses the progress
 * dialog, releases the activity's views, then calls closeWithoutAsking on it.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ApplyFinishRunnable implements Runnable {
     final ApplyPaintTask task;

     ApplyFinishRunnable(ApplyPaintTask task) {
        this.task = task;
    }

     public final void run() {
        try {
            this.task.listener.activity.progress.dismissDialog();
        } catch (Exception ex) {
            // ignored
        }
        this.task.listener.activity.releaseViews();
        viewEditPaint.closeWithoutAsking(this.task.listener.activity);
    }
}
