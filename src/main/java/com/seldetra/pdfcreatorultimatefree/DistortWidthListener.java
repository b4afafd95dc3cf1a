package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class DistortWidthListener implements android.content.DialogInterface.OnClickListener
{

    final viewEditDistort distort;

    DistortWidthListener(viewEditDistort viewdistort)
    {
        super();
        distort = viewdistort;
    }

    /**
     * Stores the typed level and reruns the effect. Non-integer text is ignored and nothing changes.
     */
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        try
        {
            DataAll.getInstance().imageEffects.jitterAmount = Integer.parseInt(distort.dialogFactory.firstValue.getText().toString());
        }
        catch (NumberFormatException e)
        {
            return;
        }
        distort.runEffect();
    }
}
