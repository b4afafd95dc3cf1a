/*
 * Dialog click handler that ignores which button was pressed and calls onBackPressed on the stored
 * viewEditPartlyColor activity, returning from that screen.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ReturnClickListener
    implements android.content.DialogInterface.OnClickListener
{

    final viewEditPartlyColor activity;

    ReturnClickListener(viewEditPartlyColor activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        activity.onBackPressed();
    }
}
