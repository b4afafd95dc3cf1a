/*
 * Dialog button handler that sets the activity's lineWidth from the first dialog field. Empty or
 * non-numeric text is ignored and the previous width stays.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class OffsetSetListener implements DialogInterface.OnClickListener {
     final viewEditPaint activity;

     OffsetSetListener(viewEditPaint activity) {
        this.activity = activity;
    }

     public final void onClick(DialogInterface dialog,  int which) {
        try {
            this.activity.lineWidth = Integer.parseInt(this.activity.dialogFactory.firstValue.getText().toString());
        } catch (NumberFormatException e) {
            // Keep the current width.
        }
    }
}
