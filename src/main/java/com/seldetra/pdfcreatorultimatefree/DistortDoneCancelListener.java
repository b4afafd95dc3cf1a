/*
 * Cancel listener for a distort-editor dialog; cancelling the dialog calls finish on the
 * viewEditDistort and closes the editor.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class DistortDoneCancelListener implements android.content.DialogInterface.OnCancelListener
{

    final viewEditDistort distort;

    DistortDoneCancelListener(viewEditDistort viewdistort)
    {
        super();
        distort = viewdistort;
    }

    public final void onCancel(DialogInterface dialoginterface)
    {
        distort.finish();
    }
}
