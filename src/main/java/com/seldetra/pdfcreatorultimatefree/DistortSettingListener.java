/*
 * Dialog button handler that passes the picked color1 and the typed integer to
 * imageEffects.setBorder, then reruns the distort effect.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class DistortSettingListener implements android.content.DialogInterface.OnClickListener
{

    final viewEditDistort distort;

    DistortSettingListener(viewEditDistort viewdistort)
    {
        super();
        distort = viewdistort;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        try
        {
            DataAll.getInstance().imageEffects.setBorder(distort.dialogFactory.color1, Integer.parseInt(distort.dialogFactory.firstValue.getText().toString()));
        }
        catch (NumberFormatException e)
        {
            return;
        }
        distort.runEffect();
    }
}
