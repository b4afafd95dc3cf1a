/*
 * Cancel listener for a distort-editor dialog that calls finish on the viewEditDistort, so
 * cancelling the dialog closes the editor.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class DistortFinishCancelListener implements android.content.DialogInterface.OnCancelListener
{

    final viewEditDistort distort;

    DistortFinishCancelListener(viewEditDistort viewdistort)
    {
        super();
        distort = viewdistort;
    }

    public final void onCancel(DialogInterface dialoginterface)
    {
        distort.finish();
    }
}
