/*
 * Dialog confirm handler that reads four float fields and the selected option from the activity's
 * dialog factory, passes them in field order to setRipple on the shared image-effect settings, and
 * then reruns the effect.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ApplyFourFloatsIntListener implements DialogInterface.OnClickListener {
	final viewEditDistort activity;

    ApplyFourFloatsIntListener(viewEditDistort activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            // selectedValue is parsed as an int alongside the floats, so a non-numeric option
            // fails the same way as bad field text.
            DataAll.getInstance().imageEffects
					.setRipple(Float.parseFloat(this.activity.dialogFactory.firstValue.getText().
                            toString()),
                            Float.parseFloat(this.activity.dialogFactory.secondValue.getText().
                                            toString()),
                            Float.parseFloat(this.activity.dialogFactory.thirdValue.getText().
                                            toString()),
                            Float.parseFloat(this.activity.dialogFactory.fourthValue.getText().
                                            toString()), Integer.parseInt(this.activity.
                            dialogFactory.selectedValue));
        } catch (NumberFormatException e) {
            // All arguments are evaluated before setRipple is called, so one bad entry leaves the
            // settings untouched and skips runEffect.
            return;
        }
        this.activity.runEffect();
    }
}
