/*
 * Copies the dialog's first check box into the shared filterEffects.grayWeighted flag, then has
 * the color editor start loading, so the flag is set before the load begins.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SaveFlagClickListener implements DialogInterface.OnClickListener {
    final viewEditColor editor;

    SaveFlagClickListener(viewEditColor editor) {
        this.editor = editor;
        return;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DataAll.getInstance().filterEffects.grayWeighted = this.editor.dialogFactory.firstCheck.isChecked();
        this.editor.startLoading();
        return;
    }
}
