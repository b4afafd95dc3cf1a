/*
 * Handles a tap in the file chooser list. The tapped path is looked up by position: a readable
 * folder opens in place and an unreadable one shows an error. A file becomes the activity's
 * imagePath, then the dialog closes and loadSelectedImage runs.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;
import android.widget.AdapterView;

import java.io.File;

final class FileBrowserItemClickListener
        implements AdapterView.OnItemClickListener
{
    final viewEdit owner;

    FileBrowserItemClickListener(viewEdit paramviewEdit)
    {
        owner = paramviewEdit;
    }

    public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
    {
        // The row position indexes paths directly, so paths must stay in the same order as the
        // list rows.
        File localFile = new File((String)owner.fileChooser.paths.get(paramInt));
        if (localFile.isDirectory())
        {
            if (localFile.canRead())
                owner.fileChooser.loadFiles((String)owner.fileChooser.paths.get(paramInt));
            else
                AppUtils.showMessageDialog(owner, "Error", "The folder could not be read.", "Ok");
        }
        else
        {
            owner.imagePath = ((String)owner.fileChooser.paths.get(paramInt));
            if (owner.dialog != null)
                owner.dialog.dismiss();
            owner.loadSelectedImage();
        }
    }
}
