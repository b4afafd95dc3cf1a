/*
 * Cancel listener that turns a cancelled dialog into a Back press on the viewEditPartlyColor
 * activity through its onBackPressed method.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ColorBackCloseListener implements DialogInterface.OnCancelListener {
     final viewEditPartlyColor activity;

     ColorBackCloseListener(viewEditPartlyColor activity) {
        this.activity = activity;
    }

     public final void onCancel(DialogInterface dialog) {
        this.activity.onBackPressed();
    }
}
