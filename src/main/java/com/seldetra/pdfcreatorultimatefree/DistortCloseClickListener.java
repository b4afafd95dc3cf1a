/*
 * Dialog button listener that calls finish on the viewEditDistort whatever button index is passed,
 * so pressing it closes the editor.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class DistortCloseClickListener implements android.content.DialogInterface.OnClickListener
{

    final viewEditDistort distort;

    DistortCloseClickListener(viewEditDistort viewdistort)
    {
        super();
        distort = viewdistort;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        distort.finish();
    }
}
