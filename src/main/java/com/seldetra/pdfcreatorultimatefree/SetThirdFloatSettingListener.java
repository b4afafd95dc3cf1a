package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SetThirdFloatSettingListener implements DialogInterface.OnClickListener {
	final viewEditDistort activity;

    SetThirdFloatSettingListener(viewEditDistort activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // firstValue feeds twirlAngle; a parse failure throws before storing, so the old
        // value stays.
        try {
            DataAll.getInstance().imageEffects.twirlAngle = Float.parseFloat(this.activity.dialogFactory.firstValue.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        this.activity.runEffect();
    }
}
