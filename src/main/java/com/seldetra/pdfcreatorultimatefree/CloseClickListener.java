/*
 * Dialog click handler that ignores which button was pressed and calls onBackPressed on the stored
 * viewEditPartlyColor activity, leaving that screen from the dialog.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class CloseClickListener
    implements android.content.DialogInterface.OnClickListener
{

    final viewEditPartlyColor activity;

    CloseClickListener(viewEditPartlyColor activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        activity.onBackPressed();
    }
}
