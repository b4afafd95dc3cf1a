/*
 * Dialog confirm handler that copies the dialog's selected string straight into
 * imageEffects.mirrorSide, without parsing or checking it, and then calls advanceEffectStep on the
 * activity.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class PartlyColorTextSaveListener implements DialogInterface.OnClickListener
{
    final viewEditPartlyColor activity;

    PartlyColorTextSaveListener(viewEditPartlyColor activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        activity.imageEffects.mirrorSide = activity.dialogs.selectedValue;
        activity.advanceEffectStep();
    }
}
