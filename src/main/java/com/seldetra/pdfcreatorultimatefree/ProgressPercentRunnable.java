/*
 * UI-thread step that shows startY, the percentage ApplyPaintTask keeps on the activity, as
 * progress status text such as "35%...".
 */
package com.seldetra.pdfcreatorultimatefree;

final class ProgressPercentRunnable implements Runnable {
     final ApplyPaintTask task;

     ProgressPercentRunnable(ApplyPaintTask task) {
        this.task = task;
    }

     public final void run() {
        try {
            this.task.listener.activity.progress.setStatus("" + this.task.listener.activity.startY + "%...");
        } catch (Exception ex) {
            // ignored
        }
    }
}
