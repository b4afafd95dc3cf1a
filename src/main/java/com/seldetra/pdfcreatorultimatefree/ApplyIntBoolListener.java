/*
 * Dialog confirm handler that parses the first field as an int, pairs it with the checkbox state
 * for setPixelate, and reruns the effect.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ApplyIntBoolListener implements DialogInterface.OnClickListener {
	final viewEditDistort activity;

    ApplyIntBoolListener(viewEditDistort activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            DataAll.getInstance().imageEffects
					.setPixelate(Integer.parseInt(this.activity.dialogFactory.firstValue.getText().toString()),
                            this.activity.dialogFactory.firstCheck.isChecked());
        } catch (NumberFormatException e) {
            // Text such as "2.5" is not an int, so it ends up here and nothing is applied.
            return;
        }
        this.activity.runEffect();
    }

}
