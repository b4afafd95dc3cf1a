/*
 * Dialog confirm handler that parses the first field as a float into bulgeAmount on the shared
 * image-effect settings, then reruns the effect.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SetFirstFloatSettingListener implements DialogInterface.OnClickListener {
	final viewEditDistort activity;

    SetFirstFloatSettingListener(viewEditDistort activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            // Float.parseFloat also accepts forms such as "1e2" (stored as 100.0) or "NaN", and
            // these are stored as given.
            DataAll.getInstance().imageEffects.bulgeAmount = Float.parseFloat(this.activity.dialogFactory.firstValue.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        this.activity.runEffect();
    }
}
