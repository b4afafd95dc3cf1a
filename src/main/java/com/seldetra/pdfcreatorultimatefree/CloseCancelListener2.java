/*
 * Cancel handler for a dialog: when the dialog is cancelled, for example by the back key while it
 * is cancelable, it calls onBackPressed on the stored viewEditPartlyColor activity.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class CloseCancelListener2
    implements android.content.DialogInterface.OnCancelListener
{

    final viewEditPartlyColor activity;

    CloseCancelListener2(viewEditPartlyColor activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface)
    {
        activity.onBackPressed();
    }
}
