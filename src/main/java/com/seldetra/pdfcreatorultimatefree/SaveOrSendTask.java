/*
 * Decides what happens when the user saves or sends the current document; SaveClickListener runs
 * it on the UI thread. The document folder must hold at least one .jpg page. If 1.pdf already
 * exists, it goes straight to the activity's share options. Otherwise it asks whether to create
 * the PDF, and Yes starts the preview task through CreatePdfYesListener.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.app.AlertDialog;

final class SaveOrSendTask
        implements Runnable
{
    final SaveClickListener owner;

    SaveOrSendTask(SaveClickListener paramSaveClickListener)
    {
        owner = paramSaveClickListener;
    }

    public final void run()
    {
        String[] arrayOfString = new String[1];
        arrayOfString[0] = ".jpg";
        viewEdit localviewEdit = owner.owner;
        DataAll localDataAll = DataAll.getInstance();
        String str = String.valueOf(localDataAll.getSavedDirectory(owner.owner));
        // A folder with no .jpg files counts 0, which stops the save with an error.
        if (AppUtils.countFilesWithExtensions(str + owner.owner.selectedItem + "/", arrayOfString) == 0)
        {
            AppUtils.showMessageDialog(owner.owner, "Error", "You need to have added at least one page before you can save and/or send.", "Ok");
            return;
        }
        localDataAll = DataAll.getInstance();
        String str1 = String.valueOf(localDataAll.getSavedDirectory(owner.owner));
        // An existing 1.pdf skips the create prompt entirely.
        if (FileUtils.fileExists(str1 + owner.owner.selectedItem + "/1.pdf"))
        {
            owner.owner.showShareOptions();
            return;
        }
        AlertDialog.Builder localBuilder = new AlertDialog.Builder(owner.owner);
        localBuilder.setTitle("Choice");
        localBuilder.setMessage("Before you can save/send the PDF, it needs to be created. If you continue the PDF file will be created (which can take some time). After you change something to the PDF the PDF needs to be created again before you can save/send.");
        localBuilder.setPositiveButton("Yes", new CreatePdfYesListener(this));
        localBuilder.setNegativeButton("No", new CreatePdfNoListener(this));
        // With cancelling turned off, the user must answer Yes or No.
        localBuilder.setCancelable(false);
        localBuilder.create().show();
    }
}
