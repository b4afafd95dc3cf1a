/*
 * Dialog click listener whose only action, for any button, is calling onBackPressed on the owning
 * viewEditPartlyColor activity.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ColorBackDismissListener implements DialogInterface.OnClickListener {
     final viewEditPartlyColor activity;

     ColorBackDismissListener(viewEditPartlyColor activity) {
        this.activity = activity;
    }

     public final void onClick(DialogInterface dialog,  int which) {
        this.activity.onBackPressed();
    }
}
