/*
 * No button of the overwrite prompt from SaveFileClickListener; it does nothing, so the existing
 * file is left as is and nothing is copied.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class OverwriteNoListener
        implements DialogInterface.OnClickListener
{
    final SaveFileClickListener owner;

    OverwriteNoListener(SaveFileClickListener paramSaveFileClickListener)
    {
        owner = paramSaveFileClickListener;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
    }
}
