package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SetThirdIntSettingListener implements DialogInterface.OnClickListener {
	final viewEditDistort activity;

    SetThirdIntSettingListener(viewEditDistort activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Single-field setter: firstValue text is stored in waterStrength, then runEffect runs;
        // bad text throws first.
        try {
            DataAll.getInstance().imageEffects.waterStrength = Integer.parseInt(this.activity.dialogFactory.firstValue.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        this.activity.runEffect();
    }
}
