/*
 * Closes the color editor activity when any button of the dialog it is set on is pressed; which
 * button was pressed is ignored.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class FinishColorClickListener implements DialogInterface.OnClickListener {
    final viewEditColor editor;

    FinishColorClickListener(viewEditColor editor) {
        this.editor = editor;
        return;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.editor.finish();
        return;
    }
}
