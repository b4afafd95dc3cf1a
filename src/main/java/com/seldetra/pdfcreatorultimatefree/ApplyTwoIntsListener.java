/*
 * Dialog confirm handler that sends two integer fields and the dialog factory's current color1 to
 * setReflection, then reruns the effect.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ApplyTwoIntsListener implements DialogInterface.OnClickListener {
	final viewEditDistort activity;

    ApplyTwoIntsListener(viewEditDistort activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            // color1 is passed as it is currently held, so only the two text fields can make this
            // handler return early.
            DataAll.getInstance().imageEffects
					.setReflection(Integer.parseInt(this.activity.dialogFactory.firstValue.getText().toString()),
                            Integer.parseInt(this.activity.dialogFactory.secondValue.getText().toString()),
                            this.activity.dialogFactory.color1);
        } catch (NumberFormatException e) {
            return;
        }
        this.activity.runEffect();
    }
}
