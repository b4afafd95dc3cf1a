package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SizeSetListener implements DialogInterface.OnClickListener {
     final viewEditPaint activity;

     SizeSetListener(viewEditPaint activity) {
        this.activity = activity;
    }

     public final void onClick(DialogInterface dialog,  int which) {
        // Sets the brush radius used by the preview circle and the touch handlers. Non-numeric
        // text leaves it unchanged.
        try {
           this.activity.arcSize = Integer.parseInt(this.activity.dialogFactory.firstValue.getText().toString());
        } catch (NumberFormatException e) {
        }
    }
}
