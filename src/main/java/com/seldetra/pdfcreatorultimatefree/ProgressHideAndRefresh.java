/*
 * Closes the import progress dialog, ignoring failures, then reloads the selected document's pages
 * through the shared DataAll instance.
 */
package com.seldetra.pdfcreatorultimatefree;

class ProgressHideAndRefresh implements Runnable {
	final FolderImportTask owner;

	ProgressHideAndRefresh(FolderImportTask folderimporttask) {
		owner = folderimporttask;
	}

	public final void run()
	{
		try {owner.editor.progress.dismissDialog();
		} catch (Exception e) {}
		DataAll.getInstance().loadPages(owner.editor, owner.editor.selectedItem);
	}
}
