/*
 * Yes button of the overwrite prompt. It copies the document's built 1.pdf from its folder under
 * the saved directory to the path SaveFileClickListener stored in statusText, then reports the
 * destination or an error.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class OverwriteYesListener
        implements DialogInterface.OnClickListener
{
    final SaveFileClickListener owner;

    OverwriteYesListener(SaveFileClickListener paramSaveFileClickListener)
    {
        owner = paramSaveFileClickListener;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        DataAll localDataAll = DataAll.getInstance();
        String str = String.valueOf(localDataAll.getSavedDirectory(owner.owner));
        // statusText already holds the full destination path with the .pdf suffix; the copy's
        // boolean result alone picks which message is shown.
        if (FileUtils.copyFile(str + owner.owner.selectedItem + "/1.pdf", owner.owner.statusText))
            AppUtils.showMessageDialog(owner.owner, "Done", "The PDF has been saved to: " + owner.owner.statusText, "Ok");
        else
            AppUtils.showMessageDialog(owner.owner, "Error", "Error saving. Please try again later.", "Ok");
    }
}
