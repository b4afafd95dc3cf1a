/*
 * Opens the document menu on viewEdit. Two entries, information and layout, go to the activity's
 * list-dialog helper. The resulting dialog is shown and stored in the activity's dialog field, and
 * row taps go to DocumentMenuItemClickListener.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.app.AlertDialog;
import android.view.View;

final class DocumentMenuClickListener
        implements View.OnClickListener
{
    final viewEdit owner;

    DocumentMenuClickListener(viewEdit paramviewEdit)
    {
        owner = paramviewEdit;
    }

    public final void onClick(View paramView)
    {
        String[] arrayOfString1 = new String[2];
        arrayOfString1[0] = "DEMODocument information";
        arrayOfString1[1] = "DEMODocument layout";
        String[] arrayOfString2 = new String[2];
        arrayOfString2[0] = "Document information";
        arrayOfString2[1] = "Document layout";
        String[] arrayOfString3 = new String[2];
        arrayOfString3[0] = "";
        arrayOfString3[1] = "";
        // The three arrays line up by index: plain labels, empty strings, and a DEMO-prefixed copy
        // of the labels, which is passed as the last argument.
        AlertDialog.Builder localBuilder = owner.listDialogHelper.build(owner, "", arrayOfString2, arrayOfString3, arrayOfString1);
        owner.listDialogHelper.listView.setOnItemClickListener(new DocumentMenuItemClickListener(this));
        owner.dialog = localBuilder.show();
    }
}
