/*
 * Accepts the folder shown in the file chooser. imagePath becomes the chooser's current path with
 * a trailing slash, the open dialog closes, and the activity reloads its pages.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SelectFolderClickListener
        implements DialogInterface.OnClickListener
{
    final viewEdit owner;

    SelectFolderClickListener(viewEdit paramviewEdit)
    {
        owner = paramviewEdit;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        owner.imagePath = (owner.fileChooser.currentPath + "/");
        if (owner.dialog != null)
            owner.dialog.dismiss();
        owner.reloadPages();
    }
}
