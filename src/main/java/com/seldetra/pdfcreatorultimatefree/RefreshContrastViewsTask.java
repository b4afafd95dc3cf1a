/*
 * The UI-thread step after LoadContrastImageTask succeeds. It requests redraws of the image view
 * and root layout so the new bitmap appears, then closes the progress dialog, ignoring any
 * failure.
 */
package com.seldetra.pdfcreatorultimatefree;

final class RefreshContrastViewsTask implements Runnable {
    final LoadContrastImageTask owner;

    RefreshContrastViewsTask(LoadContrastImageTask owner) {
        this.owner = owner;
        return;
    }

    @Override
    public final void run() {
        this.owner.owner.imageView.postInvalidate();
        this.owner.owner.rootLayout.postInvalidate();
        try {
            this.owner.owner.progress.dismissDialog();
        } catch(Exception ex) { }
    }
}
