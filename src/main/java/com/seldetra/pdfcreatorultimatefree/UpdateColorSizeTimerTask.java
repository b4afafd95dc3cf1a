/*
 * A timer task for the color editor. It stores the current buttonLayout size in the editor's width
 * and height before posting ShowOptionsDialogTask, which decodes the image at that size, and then
 * requests redraws of the image view and the layout.
 */
package com.seldetra.pdfcreatorultimatefree;

import java.util.TimerTask;

final class UpdateColorSizeTimerTask extends TimerTask {
    final viewEditColor editor;

    UpdateColorSizeTimerTask(viewEditColor editor) {
        super();
        this.editor = editor;
        return;
    }

    @Override
    public final void run() {
        this.editor.width = this.editor.buttonLayout.getWidth();
        this.editor.height = this.editor.buttonLayout.getHeight();
        this.editor.runOnUiThread(new ShowOptionsDialogTask(this));
        this.editor.imageView.postInvalidate();
        this.editor.buttonLayout.postInvalidate();
        return;
    }
}
