package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SetSecondFloatSettingListener implements DialogInterface.OnClickListener {
	final viewEditDistort activity;

    SetSecondFloatSettingListener(viewEditDistort activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Input comes from firstValue and lands in tintAmount; empty text throws and
        // runEffect is skipped.
        try {
            DataAll.getInstance().imageEffects.tintAmount = Float.parseFloat(this.activity.dialogFactory.firstValue.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        this.activity.runEffect();
    }
}
