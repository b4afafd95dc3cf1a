/*
 * Shows the verifying-folder status in the folder import's progress dialog, ignoring any exception
 * thrown while setting it.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowVerifyFolderStatusTask implements Runnable {

	final FolderImportTask task;
	
	ShowVerifyFolderStatusTask(FolderImportTask task) {
		this.task = task;
	}
	
	@Override
	public final void run() {
		try {
			task.editor.progress.setStatus("Verifying folder location...");
		} catch (Exception e) {}
	}
}
