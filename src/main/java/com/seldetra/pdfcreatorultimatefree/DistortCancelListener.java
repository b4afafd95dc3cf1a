/*
 * Dialog cancel listener that closes the distort editor by calling finish on its viewEditDistort
 * whenever the dialog is cancelled.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class DistortCancelListener implements android.content.DialogInterface.OnCancelListener
{

    final viewEditDistort distort;

    DistortCancelListener(viewEditDistort viewdistort)
    {
        super();
        distort = viewdistort;
    }

    public final void onCancel(DialogInterface dialoginterface)
    {
        distort.finish();
    }
}
