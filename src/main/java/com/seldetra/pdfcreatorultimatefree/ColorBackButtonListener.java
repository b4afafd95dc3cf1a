/*
 * Dialog button handler that forwards any press, whatever button it was, to onBackPressed of the
 * viewEditPartlyColor activity.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ColorBackButtonListener implements DialogInterface.OnClickListener {
     final viewEditPartlyColor activity;

     ColorBackButtonListener(viewEditPartlyColor activity) {
        this.activity = activity;
    }

     public final void onClick(DialogInterface dialog,  int which) {
        this.activity.onBackPressed();
    }
}
