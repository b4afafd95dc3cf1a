/*
 * Dialog button handler that copies the dialog factory's selectedValue into the shared
 * imageEffects.mirrorSide and reruns the distort effect, so the chosen option applies at once.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class DistortModeListener implements android.content.DialogInterface.OnClickListener
{

    final viewEditDistort distort;

    DistortModeListener(viewEditDistort viewdistort)
    {
        super();
        distort = viewdistort;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        DataAll.getInstance().imageEffects.mirrorSide = distort.dialogFactory.selectedValue;
        distort.runEffect();
    }
}
