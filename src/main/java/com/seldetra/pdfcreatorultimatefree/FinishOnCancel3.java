/*
 * Cancel listener that finishes the distort screen whenever its dialog is cancelled instead of
 * answered.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class FinishOnCancel3 implements DialogInterface.OnCancelListener {

    final viewEditDistort activity;

    FinishOnCancel3(viewEditDistort viewEditDistort) {
        activity = viewEditDistort;
    }

    @Override
    public final void onCancel(DialogInterface dialog)
    {
        activity.finish();
    }
}
