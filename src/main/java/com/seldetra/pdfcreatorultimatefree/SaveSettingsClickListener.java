/*
 * Passes the dialog's three check boxes, in first, second, third order, to the shared
 * filterEffects.setColorFilter, and only then calls the editor's startLoading.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SaveSettingsClickListener implements DialogInterface.OnClickListener {
    final viewEditColor editor;

    SaveSettingsClickListener(viewEditColor editor) {
        this.editor = editor;
        return;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DataAll.getInstance().filterEffects.setColorFilter(this.editor.dialogFactory.firstCheck.isChecked(), this.editor.dialogFactory.secondCheck.isChecked(), this.editor.dialogFactory.thirdCheck.isChecked());
        this.editor.startLoading();
        return;
    }
}
