/*
 * Dialog confirm handler that reads a whole number from the dialog's text field and the checkbox
 * state, passes both to imageEffects.setPixelate, and then advances the effect step.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class PartlyColorSizeSaveListener
    implements android.content.DialogInterface.OnClickListener
{

    final viewEditPartlyColor activity;

    PartlyColorSizeSaveListener(viewEditPartlyColor activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        try
        {
            // parseInt runs before setPixelate is called, so text such as "" or "12.5" throws
            // first and setPixelate receives nothing.
            activity.imageEffects.setPixelate(Integer.parseInt(activity.dialogs.firstValue.getText().toString()), activity.dialogs.firstCheck.isChecked());
        }
        catch (NumberFormatException e)
        {
            // On such input the handler returns without advancing, so the activity stays on the
            // current step.
            return;
        }
        activity.advanceEffectStep();
    }
}
