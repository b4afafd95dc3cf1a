/*
 * UI-thread step run after paint is applied: it reloads the pages of the current folder, then sets
 * the progress status and ignores any failure from the progress display.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ApplyDoneRunnable implements Runnable {
     final ApplyPaintTask task;

     ApplyDoneRunnable(ApplyPaintTask task) {
        this.task = task;
    }

     public final void run() {
        DataAll.getInstance().loadPages(this.task.listener.activity, DataAll.getInstance().folderName);
        try {
            this.task.listener.activity.progress.setStatus("Done...");
        } catch (Exception ex) {
            // ignored
        }
    }
}
