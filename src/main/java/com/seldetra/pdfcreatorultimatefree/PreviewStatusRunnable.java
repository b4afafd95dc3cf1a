/*
 * UI-thread step from ApplyPaintTask that sets the preview status message, ignoring any exception
 * thrown by the progress display.
 */
package com.seldetra.pdfcreatorultimatefree;

final class PreviewStatusRunnable implements Runnable {
     final ApplyPaintTask task;

     PreviewStatusRunnable(ApplyPaintTask task) {
        this.task = task;
    }

     public final void run() {
        try {
            this.task.listener.activity.progress.setStatus("Creating preview...");
        } catch (Exception ex) {
            // ignored
        }
    }
}
