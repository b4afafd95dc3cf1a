/*
 * Parses two integer fields and a checkbox into the effect engine's offset settings, then runs the
 * effect.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ApplyIntSettingsClick implements DialogInterface.OnClickListener {

    final viewEditDistort activity;

    ApplyIntSettingsClick(viewEditDistort viewEditDistort) {
        activity = viewEditDistort;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i)
    {
        // A non-numeric field aborts before setOffset is called, so nothing changes and no effect
        // runs.
        try
        {
            DataAll.getInstance().imageEffects.setOffset(Integer.parseInt(activity.dialogFactory.firstValue.getText().toString()), Integer.parseInt(activity.dialogFactory.secondValue.getText().toString()), activity.dialogFactory.firstCheck.isChecked());
        }
        catch (NumberFormatException e)
        {
            return;
        }
        activity.runEffect();
    }
}
