/*
 * Deletes the chosen document's folder, tells the user it was deleted, then reloads the documents
 * so the entry drops out of the list.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

/**
 * Handles Yes in the delete confirmation for the folder named by text.
 */
final class DeleteConfirmListener implements DialogInterface.OnClickListener {
	final FileActionClickListener parent;
	DeleteConfirmListener(FileActionClickListener fileactionclicklistener) {
		parent = fileactionclicklistener;
	}
	public final void onClick(DialogInterface dialoginterface, int i) {
		viewStart viewstart = parent.parent.activity;
		// The folder path is the saved directory plus activity.text plus a slash, e.g.
		// <dir>Report/, where activity.text was set when the row was tapped in
		// FileItemClickListener.
		viewStart.deleteFolder((new StringBuilder()).append(DataAll.getSavedDirectory(parent.parent.activity)).append(parent.parent.activity.text).append("/").toString());
		AppUtils.showMessageDialog(parent.parent.activity, "Information", "The pdf has been deleted.", "Ok");
		DataAll.getInstance().loadDocuments(parent.parent.activity);
	}
}
