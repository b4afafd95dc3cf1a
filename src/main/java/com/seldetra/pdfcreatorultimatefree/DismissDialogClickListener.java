/*
 * Dismisses the dialog the editor currently holds in its dialog field when a button is clicked,
 * and does nothing if that field is null.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class DismissDialogClickListener implements DialogInterface.OnClickListener {
	
	final viewEdit editor;
	
	DismissDialogClickListener(viewEdit editor) {
		this.editor = editor;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int id) {
		if (editor.dialog != null) {
			editor.dialog.dismiss();
		}
	}
}
