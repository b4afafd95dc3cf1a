package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ApplyFourIntsListener implements DialogInterface.OnClickListener {
	final viewEditDistort activity;

    ApplyFourIntsListener(viewEditDistort activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Each of the four fields must be a whole number within int range, so "3000000000" throws;
        // values go in field order to setMarble.
        try {
            DataAll.getInstance().imageEffects
					.setMarble(Integer.parseInt(this.activity.dialogFactory.firstValue.getText().toString()),
                            Integer.parseInt(this.activity.dialogFactory.secondValue.getText().toString()),
                            Integer.parseInt(this.activity.dialogFactory.thirdValue.getText().toString()),
                            Integer.parseInt(this.activity.dialogFactory.fourthValue.getText().toString()));
        } catch (NumberFormatException e) {
            return;
        }
        this.activity.runEffect();
    }
}
