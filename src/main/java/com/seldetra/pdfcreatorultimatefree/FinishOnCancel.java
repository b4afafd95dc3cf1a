/*
 * Cancel listener that finishes the distort screen whenever its dialog is cancelled instead of
 * answered.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class FinishOnCancel implements DialogInterface.OnCancelListener {

    final viewEditDistort activity;

    FinishOnCancel(viewEditDistort viewEditDistort) {
        activity = viewEditDistort;
    }

    @Override
    public final void onCancel(DialogInterface dialog)
    {
        activity.finish();
    }
}
