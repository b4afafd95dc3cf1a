/*
 * Reacts to a tapped list entry by using its position to index owner.paths, and passes only
 * readable directories on to loadFiles.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;
import android.widget.AdapterView;

import java.io.File;

final class FileBrowserItemListener implements android.widget.AdapterView.OnItemClickListener {

    FileBrowserItemListener(ImageEffectDialogs parent) {
		owner = parent;
	}

	@Override
    public final void onItemClick(AdapterView av, View view, int which, long id) {
		File file = new File((String)owner.paths.get(which));
        // The else belongs to the inner canRead check, so a plain file does nothing and an
        // unreadable folder shows an error dialog.
        if(file.isDirectory())
			if(file.canRead())
                owner.loadFiles((String)owner.paths.get(which));
			else
				AppUtils.showMessageDialog(owner.context, "Error", "The folder could not be read.", "Ok"); 
	}

	final ImageEffectDialogs owner;
}
