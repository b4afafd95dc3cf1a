/*
 * Shows the folder import's source path in its progress dialog, ignoring any exception thrown
 * while setting it.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowUriFolderStatusTask implements Runnable {
	
	final FolderImportTask task;
	
	ShowUriFolderStatusTask(FolderImportTask task) {
		this.task = task;
	}
	
	@Override
	public final void run() {
		try {
			task.editor.progress.setStatus("URI: "+task.editor.imagePath);
		} catch (Exception e) {}
	}
}
