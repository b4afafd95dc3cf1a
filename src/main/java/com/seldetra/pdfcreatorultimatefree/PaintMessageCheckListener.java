/*
 * Dialog button handler that saves the dialog checkbox state as the "mssg_paint" preference, then
 * opens the alpha dialog.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class PaintMessageCheckListener implements DialogInterface.OnClickListener {
     final viewEditPaint activity;

     PaintMessageCheckListener(viewEditPaint activity) {
        this.activity = activity;
    }

     public final void onClick(DialogInterface dialog, int which) {

        boolean isChecked = this.activity.dialogFactory.firstCheck.isChecked();
        this.activity.prefs.setBoolean("mssg_paint", isChecked);

        this.activity.showAlphaDialog();
    }
}
