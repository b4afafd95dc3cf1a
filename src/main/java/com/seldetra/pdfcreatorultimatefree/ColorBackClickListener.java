/*
 * Click handler that ignores which dialog button was pressed and simply calls onBackPressed on the
 * viewEditPartlyColor activity.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ColorBackClickListener implements DialogInterface.OnClickListener {
     final viewEditPartlyColor activity;

     ColorBackClickListener(viewEditPartlyColor activity) {
        this.activity = activity;
    }

     public final void onClick(DialogInterface dialog,  int which) {
        this.activity.onBackPressed();
    }
}
