/*
 * Handles the Yes button of the create-PDF prompt by following the owner chain (SaveOrSendTask,
 * then SaveClickListener, then the viewEdit activity) and starting the activity's preview task.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class CreatePdfYesListener
        implements DialogInterface.OnClickListener
{
    final SaveOrSendTask owner;

    CreatePdfYesListener(SaveOrSendTask paramSaveOrSendTask)
    {
        owner = paramSaveOrSendTask;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        owner.owner.owner.startPreviewTask();
    }
}
