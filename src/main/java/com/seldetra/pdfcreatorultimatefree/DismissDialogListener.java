/*
 * Dialog button listener that closes whichever dialog the viewEdit activity holds in its dialog
 * field, and does nothing when that field is null.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class DismissDialogListener
        implements DialogInterface.OnClickListener
{
    final viewEdit owner;

    DismissDialogListener(viewEdit paramviewEdit)
    {
        owner = paramviewEdit;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        if (owner.dialog != null)
            owner.dialog.dismiss();
    }
}
