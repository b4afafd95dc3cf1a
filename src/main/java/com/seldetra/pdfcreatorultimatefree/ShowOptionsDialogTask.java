/*
 * Runs on the UI thread, posted by UpdateColorSizeTimerTask once the layout size is known. It
 * decodes the page image at that size into the color editor's bitmap and clears finishing so the
 * preview can draw. It then shows a list of the filter names. A tap goes to
 * OptionSelectedListener, and cancelling goes to OptionsCancelListener, which closes the editor.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.app.AlertDialog;

final class ShowOptionsDialogTask implements Runnable {
    final UpdateColorSizeTimerTask owner;

    ShowOptionsDialogTask(UpdateColorSizeTimerTask owner) {
        this.owner = owner;
        return;
    }

    @Override
    public final void run() {
        String path = new StringBuilder().append(DataAll.getSavedDirectory(this.owner.editor)).append(this.owner.editor.fileName).append("/").append(this.owner.editor.imageName).append(".jpg").toString();
        // width and height are the buttonLayout size that the timer task stored just before
        // posting this task.
        this.owner.editor.bitmap = AppUtils.decodeSampledBitmap(path, this.owner.editor.width, this.owner.editor.height);
        this.owner.editor.finishing = false;
        AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.editor);
        builder.setTitle("What to do?");
        FilterEffects effects = this.owner.editor.bitmapHolder;
        // The list order matches getFilterNames(), which OptionSelectedListener uses to turn the
        // tapped index back into a name.
        builder.setItems(FilterEffects.getFilterNames(), new OptionSelectedListener(this));
        AlertDialog dialog = builder.create();
        dialog.setOnCancelListener(new OptionsCancelListener(this));
        dialog.show();
        return;
    }
}
