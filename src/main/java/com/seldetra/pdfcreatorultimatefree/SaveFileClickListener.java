/*
 * Confirms the save dialog. It takes the name typed in the file chooser, makes sure it ends in
 * .pdf, and joins it to the chooser's current folder to form statusText, which
 * OverwriteYesListener reads later. If a file already exists there, a non-cancelable overwrite
 * prompt appears; otherwise the built 1.pdf is copied there directly.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class SaveFileClickListener
        implements DialogInterface.OnClickListener
{
    final viewEdit owner;

    SaveFileClickListener(viewEdit paramviewEdit)
    {
        owner = paramviewEdit;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        String str = owner.fileChooser.nameField.getText().toString();
        // Example: report becomes report.pdf and report.pdf stays unchanged; endsWith is
        // case-sensitive, so report.PDF becomes report.PDF.pdf.
        if (!str.endsWith(".pdf"))
            str = str + ".pdf";

        owner.statusText = (owner.fileChooser.currentPath + "/" + str);
        if (FileUtils.fileExists(owner.statusText))
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(owner);
            builder.setTitle("Overwrite");
            builder.setMessage("There is already a file in that folder with the same name. Do you want to overwrite it?");
            builder.setPositiveButton("Yes", new OverwriteYesListener(this));
            builder.setNegativeButton("No", new OverwriteNoListener(this));
            // With cancelling turned off, the prompt closes only through Yes or No.
            builder.setCancelable(false);
            builder.create().show();
        }
        else
        {
            DataAll localDataAll = DataAll.getInstance();
            String str1 = String.valueOf(localDataAll.getSavedDirectory(owner));
            if (FileUtils.copyFile(str1 + owner.selectedItem + "/1.pdf", owner.statusText))
                AppUtils.showMessageDialog(owner, "Done", "The PDF has been saved to: " + owner.statusText, "Ok");
            else
                AppUtils.showMessageDialog(owner, "Error", "Error saving. Please try again later.", "Ok");
        }
    }
}
