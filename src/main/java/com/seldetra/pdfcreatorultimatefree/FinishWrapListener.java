/*
 * Dialog button handler that ignores which button was pressed and finishes the viewEditDistort
 * activity it was built with.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class FinishWrapListener implements DialogInterface.OnClickListener {
	final viewEditDistort activity;

    FinishWrapListener(viewEditDistort activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
