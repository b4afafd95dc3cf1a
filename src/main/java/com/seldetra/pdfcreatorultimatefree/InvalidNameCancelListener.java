/*
 * Finishes the editor activity when the invalid-name error dialog is cancelled, while its OK
 * button calls showInfoDialog instead.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class InvalidNameCancelListener implements DialogInterface.OnCancelListener {
	
	final CreateFolderClickListener parent;
	
	InvalidNameCancelListener(CreateFolderClickListener parent) {
		this.parent = parent;
	}
	
	@Override
	public final void onCancel(DialogInterface dialog) {
		parent.editor.finish();
	}
}
