/*
 * Calls the editor's showInfoDialog when OK is pressed on the invalid-name error dialog;
 * cancelling that dialog finishes the editor.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class InvalidNameOkListener implements DialogInterface.OnClickListener {
	
	final CreateFolderClickListener parent;
	
	InvalidNameOkListener(CreateFolderClickListener parent) {
		this.parent = parent;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int i) {
		parent.editor.showInfoDialog();
	}
}
