/*
 * Parses the first field as the diffuse amount and runs the effect; a non-numeric entry returns
 * without changing the amount or running the effect.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SetStrengthClick implements DialogInterface.OnClickListener {

    final viewEditDistort activity;

    SetStrengthClick(viewEditDistort viewEditDistort) {
        activity = viewEditDistort;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i)
    {
        try
        {
            DataAll.getInstance().imageEffects.diffuseAmount = Float.parseFloat(activity.dialogFactory.firstValue.getText().toString());
        }
        catch (NumberFormatException e)
        {
            return;
        }
        activity.runEffect();
    }
}
