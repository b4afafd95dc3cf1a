package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ApplyThreeFloatsAltListener implements DialogInterface.OnClickListener {
	final viewEditDistort activity;

    ApplyThreeFloatsAltListener(viewEditDistort activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Calls setPinch, unlike the setSphere variant; all three fields parse
        // first, so any bad text throws before anything is stored.
        try {
            DataAll.getInstance().imageEffects
					.setPinch(Float.parseFloat(this.activity.dialogFactory.firstValue.getText().toString()),
                            Float.parseFloat(this.activity.dialogFactory.secondValue.getText().toString()),
                            Float.parseFloat(this.activity.dialogFactory.thirdValue.getText().toString()));
        } catch (NumberFormatException e) {
            return;
        }
        this.activity.runEffect();
    }
}
