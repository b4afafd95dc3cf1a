/*
 * Cancel listener for a distort-editor dialog; any cancellation of the dialog ends the editor
 * through viewEditDistort.finish.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class DistortCloseCancelListener implements android.content.DialogInterface.OnCancelListener
{

    final viewEditDistort distort;

    DistortCloseCancelListener(viewEditDistort viewdistort)
    {
        super();
        distort = viewdistort;
    }

    public final void onCancel(DialogInterface dialoginterface)
    {
        distort.finish();
    }
}
