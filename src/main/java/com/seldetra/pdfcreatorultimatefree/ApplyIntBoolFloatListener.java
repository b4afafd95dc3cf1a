/*
 * Dialog confirm handler that sends an integer field, a checkbox state and a float field to
 * setNoise on the shared image-effect settings, then reruns the effect.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ApplyIntBoolFloatListener implements DialogInterface.OnClickListener {
	final viewEditDistort activity;

    ApplyIntBoolFloatListener(viewEditDistort activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            DataAll.getInstance().imageEffects
					.setNoise(Integer.parseInt(this.activity.dialogFactory.firstValue.getText().toString()),
							this.activity.dialogFactory.firstCheck.isChecked(),
                            Float.parseFloat(this.activity.dialogFactory.secondValue.getText().toString()));
        } catch (NumberFormatException e) {
            // A bad number in either text field returns here, so runEffect never sees a partial
            // update.
            return;
        }
        this.activity.runEffect();
    }
}
