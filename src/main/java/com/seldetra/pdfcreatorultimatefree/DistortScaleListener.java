package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class DistortScaleListener implements android.content.DialogInterface.OnClickListener
{

    final viewEditDistort distort;

    DistortScaleListener(viewEditDistort viewdistort)
    {
        super();
        distort = viewdistort;
    }

    /**
     * Stores the typed scale as a float and reruns the effect. Malformed text is ignored and nothing changes.
     */
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        try
        {
            DataAll.getInstance().imageEffects.meanRemovalCenter = Float.parseFloat(distort.dialogFactory.firstValue.getText().toString());
        }
        catch (NumberFormatException e)
        {
            return;
        }
        distort.runEffect();
    }
}
