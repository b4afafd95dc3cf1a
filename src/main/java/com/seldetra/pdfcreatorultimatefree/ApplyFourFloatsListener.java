package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ApplyFourFloatsListener implements DialogInterface.OnClickListener {
	final viewEditDistort activity;

    ApplyFourFloatsListener(viewEditDistort activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // All four fields must parse as floats; setCircle takes the height (fourth field) first,
        // then angle, spread and radius, and any failure throws before setCircle runs.
        try {
            DataAll.getInstance().imageEffects
					.setCircle(Float.parseFloat(this.activity.dialogFactory.fourthValue.getText().toString()),
							Float.parseFloat(this.activity.dialogFactory.firstValue.getText().toString()),
                            Float.parseFloat(this.activity.dialogFactory.secondValue.getText().toString()),
							Float.parseFloat(this.activity.dialogFactory.thirdValue.getText().toString()));
        } catch (NumberFormatException e) {
            return;
        }
        this.activity.runEffect();
    }
}
