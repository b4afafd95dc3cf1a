package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ApplyFourFloatsListener implements DialogInterface.OnClickListener {
	final viewEditDistort activity;

    ApplyFourFloatsListener(viewEditDistort activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // All four fields must parse as floats; they are passed first to fourth, and any failure
        // throws before setFourFloats runs.
        DataAll.getInstance().displayOptions
				.setFourFloats(Float.parseFloat(this.activity.dialogFactory.firstValue.getText().toString()),
						Float.parseFloat(this.activity.dialogFactory.secondValue.getText().toString()),
                        Float.parseFloat(this.activity.dialogFactory.thirdValue.getText().toString()),
						Float.parseFloat(this.activity.dialogFactory.fourthValue.getText().toString()));
        this.activity.runEffect();
    }
}
