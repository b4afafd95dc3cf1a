/*
 * Confirm button handler that closes the paint editor without running ApplyPaintTask. It releases
 * the views while finishing is set, so the preview skips drawing, then closes the activity.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class PaintConfirmListener implements DialogInterface.OnClickListener {
     final viewEditPaint activity;

     PaintConfirmListener(viewEditPaint activity) {
        this.activity = activity;
    }

     public final void onClick(DialogInterface dialog,  int which) {
        this.activity.finishing = true;
        this.activity.releaseViews();
        this.activity.finishing = false;
        viewEditPaint.closeWithoutAsking(this.activity);
    }
}
