/*
 * Cancel handler that finishes the viewEditDistort activity when its dialog is cancelled, so
 * backing out also closes the screen.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class FinishCancelListenerC implements DialogInterface.OnCancelListener {
	final viewEditDistort activity;

    FinishCancelListenerC(viewEditDistort activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.activity.finish();
    }
}
