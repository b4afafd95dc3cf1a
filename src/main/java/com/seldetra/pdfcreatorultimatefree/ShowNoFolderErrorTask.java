/*
 * Ends a failed folder import: dismisses the progress dialog, ignoring any exception, then shows
 * an error saying no folder with valid images was selected.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowNoFolderErrorTask implements Runnable {
	
	final FolderImportTask task;
	
	ShowNoFolderErrorTask(FolderImportTask task) {
		this.task = task;
	}
	
	@Override
	public final void run() {
		try {
			task.editor.progress.dismissDialog();
		} catch (Exception e) {}
		AppUtils.showMessageDialog(task.editor, "Error", "No valid folder was selected. Make sure the folder contains valid images.", "Ok");
	}
}
