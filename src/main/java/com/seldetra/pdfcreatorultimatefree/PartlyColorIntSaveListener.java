/*
 * Dialog confirm handler that parses the dialog's selected value as an int into
 * imageEffects.polarMode and then moves the activity on with advanceEffectStep.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class PartlyColorIntSaveListener
    implements DialogInterface.OnClickListener
{

    final viewEditPartlyColor activity;

    PartlyColorIntSaveListener(viewEditPartlyColor activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        // A non-numeric value makes Integer.parseInt throw NumberFormatException, which is not
        // caught here, so advanceEffectStep is then not reached.
        activity.imageEffects.polarMode = Integer.parseInt(activity.dialogs.selectedValue);
        activity.advanceEffectStep();
    }
}
