/*
 * Receives the No button of the delete confirmation built by FileActionClickListener; its empty
 * onClick leaves the document folder untouched.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class CancelDeleteListener implements DialogInterface.OnClickListener {
	final FileActionClickListener parent;
	CancelDeleteListener(FileActionClickListener fileactionclicklistener) {
		parent = fileactionclicklistener;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
	}
}
