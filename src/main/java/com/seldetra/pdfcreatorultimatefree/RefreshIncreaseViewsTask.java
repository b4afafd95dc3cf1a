/*
 * The UI-thread step after IncreaseContrastTask has replaced the preview bitmap. It asks the image
 * view and root layout to redraw with the higher contrast, then dismisses the progress dialog,
 * ignoring failures.
 */
package com.seldetra.pdfcreatorultimatefree;

final class RefreshIncreaseViewsTask implements Runnable {
    final IncreaseContrastTask owner;

    RefreshIncreaseViewsTask(IncreaseContrastTask owner) {
        this.owner = owner;
        return;
    }

    @Override
    public final void run() {
        this.owner.owner.contrastEditor.imageView.postInvalidate();
        this.owner.owner.contrastEditor.rootLayout.postInvalidate();
        try {
            this.owner.owner.contrastEditor.progress.dismissDialog();
        } catch(Exception ex) { }
    }
}
