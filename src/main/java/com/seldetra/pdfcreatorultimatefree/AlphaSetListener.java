/*
 * Dialog button handler that parses an alpha value, writes it into the top byte of paintColor
 * beside the existing red, green and blue, then reopens the colour dialog.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class AlphaSetListener implements DialogInterface.OnClickListener {
     final viewEditPaint activity;

     AlphaSetListener(viewEditPaint activity) {
        this.activity = activity;
    }

     public final void onClick(DialogInterface dialog,  int which) {
        // Empty or non-numeric text leaves alpha unchanged. The field keeps it within 0..255.
        try {
           this.activity.alpha = Integer.parseInt(this.activity.dialogFactory.firstValue.getText().toString());
        } catch (NumberFormatException e) {
           return;
        }
        int red = (this.activity.paintColor >> 16) & 255;
        int green = (this.activity.paintColor >> 8) & 255;
        int blue = this.activity.paintColor & 255;
        this.activity.paintColor = (red << 16) | (this.activity.alpha << 24) | (green << 8) | blue;
        // Reached only after a successful parse, so the colour dialog opens with the new alpha
        // already in paintColor. Bad input returns early and no dialog is shown.
        this.activity.showColorDialog();
    }
}
