package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ApplyThreeFloatsListener2 implements DialogInterface.OnClickListener {
	final viewEditDistort activity;

    ApplyThreeFloatsListener2(viewEditDistort activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Calls setSphere, not setPinch; the three fields are parsed in order and
        // one bad entry aborts the whole update.
        try {
            DataAll.getInstance().imageEffects
					.setSphere(Float.parseFloat(this.activity.dialogFactory.firstValue.getText().toString()),
                            Float.parseFloat(this.activity.dialogFactory.secondValue.getText().toString()),
                            Float.parseFloat(this.activity.dialogFactory.thirdValue.getText().toString()));
        } catch (NumberFormatException e) {
            return;
        }
        this.activity.runEffect();
    }
}
