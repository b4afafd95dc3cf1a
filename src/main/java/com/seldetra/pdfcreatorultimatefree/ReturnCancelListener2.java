/*
 * Cancel handler for a dialog: when the dialog is cancelled, for example by the back key while it
 * is cancelable, it calls onBackPressed on the stored viewEditPartlyColor activity.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ReturnCancelListener2
    implements android.content.DialogInterface.OnCancelListener
{

    final viewEditPartlyColor activity;

    ReturnCancelListener2(viewEditPartlyColor activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface)
    {
        activity.onBackPressed();
    }
}
