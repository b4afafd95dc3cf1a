/*
 * Dialog cancel listener that ends the distort editor by calling finish on the viewEditDistort
 * whenever its dialog is cancelled.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class DistortExitCancelListener implements android.content.DialogInterface.OnCancelListener
{

    final viewEditDistort distort;

    DistortExitCancelListener(viewEditDistort viewdistort)
    {
        super();
        distort = viewdistort;
    }

    public final void onCancel(DialogInterface dialoginterface)
    {
        distort.finish();
    }
}
