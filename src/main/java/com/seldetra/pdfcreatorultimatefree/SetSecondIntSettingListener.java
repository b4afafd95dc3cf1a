/*
 * Dialog confirm handler that updates one integer effect setting on the shared DataAll instance
 * and then reruns the effect.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SetSecondIntSettingListener implements DialogInterface.OnClickListener {
	final viewEditDistort activity;

    SetSecondIntSettingListener(viewEditDistort activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The text comes from firstValue even though it lands in timeWarpStrength; non-integer
        // text throws.
        try {
            DataAll.getInstance().imageEffects.timeWarpStrength = Integer.parseInt(this.activity.dialogFactory.firstValue.getText().toString());
        } catch (NumberFormatException e) {
            // A failed parse returns before runEffect, so the image is not redrawn and the old
            // strength stays.
            return;
        }
        this.activity.runEffect();
    }
}
