/*
 * Finishes the whole editor activity when the duplicate-name error dialog is cancelled, unlike
 * that dialog's OK button, which calls showInfoDialog.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class DuplicateNameCancelListener implements DialogInterface.OnCancelListener {
	
	final CreateFolderClickListener parent;
	
	DuplicateNameCancelListener(CreateFolderClickListener parent) {
		this.parent = parent;
	}
	
	@Override
	public final void onCancel(DialogInterface dialog) {
		parent.editor.finish();
	}
}
