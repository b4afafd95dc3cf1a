/*
 * List click handler for the folder browser in ImageEffectDialogs. A tapped entry that is a
 * readable directory is opened by reloading the list from its path, an unreadable directory shows
 * an error, and a plain file does nothing here.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;
import android.widget.AdapterView;

import java.io.File;

final class FolderItemClickListener implements AdapterView.OnItemClickListener {
     final ImageEffectDialogs dialogs;

     FolderItemClickListener(ImageEffectDialogs dialogs) {
        this.dialogs = dialogs;
    }

     public final void onItemClick(AdapterView<?> parent, View view,  int position,  long id) {
        File selectedFileObj = new File((String) this.dialogs.paths.get(position));
        if (selectedFileObj.isDirectory()) {
            if (selectedFileObj.canRead()) {
                this.dialogs.loadFiles((String) this.dialogs.paths.get(position));
                return;
            }
            AppUtils.showMessageDialog(this.dialogs.context, "Error", "The folder could not be read.", "Ok");
        }
    }
}
