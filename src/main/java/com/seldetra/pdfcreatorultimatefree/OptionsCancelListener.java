/*
 * Ends the color editor activity when the options list is cancelled without a choice. The editor
 * is reached through ShowOptionsDialogTask and then UpdateColorSizeTimerTask.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class OptionsCancelListener implements DialogInterface.OnCancelListener {
    final ShowOptionsDialogTask owner;

    OptionsCancelListener(ShowOptionsDialogTask owner) {
        this.owner = owner;
        return;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.owner.owner.editor.finish();
        return;
    }
}
