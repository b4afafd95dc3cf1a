/*
 * Applies a rename from the document options. The typed name loses any .pdf suffix and must be
 * non-blank and unused. The folder named by activity.text is then renamed and the documents are
 * reloaded.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

import java.io.File;

final class RenameConfirmListener implements DialogInterface.OnClickListener {
	final FileActionClickListener parent;
	RenameConfirmListener(FileActionClickListener fileactionclicklistener) {
		parent = fileactionclicklistener;
	}
	/**
	 * Renames the document folder from text to the typed name after the same checks as for a
	 * new file.
	 */
	public final void onClick(DialogInterface dialoginterface, int i) {
		String filename = parent.parent.activity.dialogHelper.firstValue.getText().toString();
		if (filename.toLowerCase().endsWith(".pdf")) {
			filename = filename.substring(0,filename.length()-4);
		}
		// exists checks the new name, so renaming a document to its current name is refused as a
		// duplicate.
		boolean exists = FileUtils.fileExists((new StringBuilder()).append(DataAll.getSavedDirectory(parent.parent.activity)).append(filename).append("/").toString());
		if (filename.startsWith(" ") || filename.equals("")) {
			AppUtils.showMessageDialog(parent.parent.activity, "Error", "You need to enter a valid filename. Please try again.", "Ok");
		} else if (exists) {
			AppUtils.showMessageDialog(parent.parent.activity, "Error", "This filename already exists. Please try again.", "Ok");
		} else {
			// file1 is the current folder and file2 the target folder in the same saved directory.
			File file1 = new File((new StringBuilder()).append(DataAll.getSavedDirectory(parent.parent.activity)).append(parent.parent.activity.text).append("/").toString());
			File file2 = new File((new StringBuilder()).append(DataAll.getSavedDirectory(parent.parent.activity)).append(filename).append("/").toString());
			// renameTo signals failure by returning false rather than throwing; the list is
			// reloaded whether or not the rename worked.
			if (!file1.renameTo(file2)) {
				AppUtils.showMessageDialog(parent.parent.activity, "Error", "The file could not be renamed. Please try again.", "Ok");
			}
			DataAll.getInstance().loadDocuments(parent.parent.activity);
		}
	}
}
