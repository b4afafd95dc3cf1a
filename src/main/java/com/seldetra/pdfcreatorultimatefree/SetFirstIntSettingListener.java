package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SetFirstIntSettingListener implements DialogInterface.OnClickListener {
	final viewEditDistort activity;

    SetFirstIntSettingListener(viewEditDistort activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only tilesPerSide changes; the text must be a whole number in int range or parseInt
        // throws.
        try {
            DataAll.getInstance().imageEffects.tilesPerSide = Integer.parseInt(this.activity.dialogFactory.firstValue.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        this.activity.runEffect();
    }
}
