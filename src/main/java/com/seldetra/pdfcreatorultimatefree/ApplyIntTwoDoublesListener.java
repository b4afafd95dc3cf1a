/*
 * Dialog confirm handler that passes one integer field and two decimal fields to setWave on the
 * shared image-effect settings, then reruns the effect.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ApplyIntTwoDoublesListener implements DialogInterface.OnClickListener {
	final viewEditDistort activity;

    ApplyIntTwoDoublesListener(viewEditDistort activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            DataAll.getInstance().imageEffects
					.setWave(Integer.parseInt(this.activity.dialogFactory.firstValue.getText().toString()),
                            (double) Float.parseFloat(this.activity.dialogFactory.secondValue.getText().
                                    toString()),
                            (double) Float.parseFloat(this.activity.dialogFactory.thirdValue.getText().
                                    toString()));
        } catch (NumberFormatException e) {
            return;
        }
        this.activity.runEffect();
    }
}
