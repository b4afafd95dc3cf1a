package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ApplyTwoFloatsListener2 implements DialogInterface.OnClickListener {
	final viewEditDistort activity;

    ApplyTwoFloatsListener2(viewEditDistort activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Passes the first and second fields in order; both parse before setDissolve, so a bad
        // one stores neither.
        try {
            DataAll.getInstance().imageEffects
					.setDissolve(Float.parseFloat(this.activity.dialogFactory.firstValue.getText().toString()),
                            Float.parseFloat(this.activity.dialogFactory.secondValue.getText().toString()));
        } catch (NumberFormatException e) {
            return;
        }
        this.activity.runEffect();
    }
}
