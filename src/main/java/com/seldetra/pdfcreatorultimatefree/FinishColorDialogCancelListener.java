/*
 * Ends the color editor activity when its dialog is cancelled, the same action
 * FinishColorCancelListener takes.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class FinishColorDialogCancelListener implements DialogInterface.OnCancelListener {
    final viewEditColor editor;

    FinishColorDialogCancelListener(viewEditColor editor) {
        this.editor = editor;
        return;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.editor.finish();
        return;
    }
}
