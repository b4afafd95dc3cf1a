/*
 * Calls the editor's showInfoDialog when OK is pressed on the duplicate-name error dialog;
 * cancelling that dialog finishes the editor instead.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class DuplicateNameOkListener implements DialogInterface.OnClickListener {

	final CreateFolderClickListener parent;
	
	DuplicateNameOkListener(CreateFolderClickListener parent) {
		this.parent = parent;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int i) {
		parent.editor.showInfoDialog();
	}
}
