/*
 * Button handler that makes the paint editor ask for confirmation by calling its confirmExit
 * method.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;

final class ResetClickListener implements View.OnClickListener {
     final viewEditPaint activity;

     ResetClickListener(viewEditPaint activity) {
        this.activity = activity;
    }

     public final void onClick(View v) {
        this.activity.confirmExit();
    }
}
