/*
 * Closes the color editor activity when the dialog it is set on is cancelled instead of being
 * answered with a button.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class FinishColorCancelListener implements DialogInterface.OnCancelListener {
    final viewEditColor editor;

    FinishColorCancelListener(viewEditColor editor) {
        this.editor = editor;
        return;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.editor.finish();
        return;
    }
}
