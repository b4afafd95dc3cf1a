/*
 * Handles the No button of the create-PDF prompt that SaveOrSendTask shows; clicking it does
 * nothing, so no PDF is built.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class CreatePdfNoListener
        implements DialogInterface.OnClickListener
{
    final SaveOrSendTask owner;

    CreatePdfNoListener(SaveOrSendTask paramSaveOrSendTask)
    {
        owner = paramSaveOrSendTask;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
    }
}
