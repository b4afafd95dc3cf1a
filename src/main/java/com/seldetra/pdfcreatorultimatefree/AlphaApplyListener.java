/*
 * Dialog button handler that reads an alpha value from the dialog's first field and puts it into
 * the top byte of paintColor, keeping the existing red, green and blue.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class AlphaApplyListener implements DialogInterface.OnClickListener {
     final viewEditPaint activity;

     AlphaApplyListener(viewEditPaint activity) {
        this.activity = activity;
    }

     public final void onClick(DialogInterface dialog,  int which) {
        try {
            this.activity.alpha = Integer.parseInt(this.activity.dialogFactory.firstValue.getText().toString());
        } catch (NumberFormatException e) {
            // Empty or non-numeric text returns here, so both alpha and paintColor stay as they
            // were.
            return;
        }
        int red = (this.activity.paintColor >> 16) & 255;
        int green = (this.activity.paintColor >> 8) & 255;
        int blue = this.activity.paintColor & 255;
        // Example: paintColor 0xFF102030 with alpha 128 becomes 0x80102030.
        this.activity.paintColor = (red << 16) | (this.activity.alpha << 24) | (green << 8) | blue;
    }
}
