/*
 * Dialog button listener that calls finish on the viewEditDistort regardless of the button index,
 * so pressing the button closes the editor.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class DistortFinishClickListener implements android.content.DialogInterface.OnClickListener
{

    final viewEditDistort distort;

    DistortFinishClickListener(viewEditDistort viewdistort)
    {
        super();
        distort = viewdistort;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        distort.finish();
    }
}
