/*
 * First UI-thread step of ApplyPaintTask: it appends the apply message, then calls showStarting.
 * Each call has its own try, so one failing does not skip the other.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ProgressStartRunnable implements Runnable {
     final ApplyPaintTask task;

     ProgressStartRunnable(ApplyPaintTask task) {
        this.task = task;
    }

     public final void run() {
        try {
            this.task.listener.activity.progress.appendMessage("Applying paint to big image...");
        } catch (Exception ex) {
            // ignored
        }
        try {
            this.task.listener.activity.progress.showStarting();
        } catch (Exception ex) {
            // ignored
        }
    }
}
