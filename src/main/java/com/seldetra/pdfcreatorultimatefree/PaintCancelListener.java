/*
 * Dialog cancel handler for the paint editor: cancelling this dialog moves on to the alpha dialog
 * through showAlphaDialog.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class PaintCancelListener implements DialogInterface.OnCancelListener {
     final viewEditPaint activity;

     PaintCancelListener(viewEditPaint activity) {
        this.activity = activity;
    }

     public final void onCancel(DialogInterface dialog) {
        this.activity.showAlphaDialog();
    }
}
