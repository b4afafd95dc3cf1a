/*
 * Dialog button handler that ignores which button was pressed and calls onBackPressed on the
 * stored viewEditPartlyColor activity, so the button acts like the back key.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class CancelClickListener
    implements android.content.DialogInterface.OnClickListener
{

    final viewEditPartlyColor activity;

    CancelClickListener(viewEditPartlyColor activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        activity.onBackPressed();
    }
}
