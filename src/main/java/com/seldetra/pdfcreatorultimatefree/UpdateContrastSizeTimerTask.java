/*
 * A timer task for the contrast editor. It stores rootLayout's current size in the editor's width
 * and height, which LoadContrastImageTask and ContrastPreviewView use for sizing and centring. It
 * then posts CropRefreshRunnable to the UI thread and requests redraws of the image view and root
 * layout.
 */
package com.seldetra.pdfcreatorultimatefree;

import java.util.TimerTask;

final class UpdateContrastSizeTimerTask extends TimerTask {
    final viewEditContrast contrastEditor;

    UpdateContrastSizeTimerTask(viewEditContrast contrastEditor) {
        super();
        this.contrastEditor = contrastEditor;
        return;
    }

    @Override
    public final void run() {
        this.contrastEditor.width = this.contrastEditor.rootLayout.getWidth();
        this.contrastEditor.height = this.contrastEditor.rootLayout.getHeight();
        this.contrastEditor.runOnUiThread(new CropRefreshRunnable(this));
        this.contrastEditor.imageView.postInvalidate();
        this.contrastEditor.rootLayout.postInvalidate();
        return;
    }
}
