/*
 * Dialog button handler that finishes the distort screen, whichever button was pressed.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class FinishOnClick3 implements DialogInterface.OnClickListener {

    final viewEditDistort activity;

    FinishOnClick3(viewEditDistort viewEditDistort) {
        activity = viewEditDistort;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i)
    {
        activity.finish();
    }
}
