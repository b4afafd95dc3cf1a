/*
 * Shows the verifying-image status in the single-image import's progress dialog, ignoring any
 * exception thrown while setting it.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowVerifyImageStatusTask implements Runnable {

	final SingleImageImportTask task;
	
	ShowVerifyImageStatusTask(SingleImageImportTask task) {
		this.task = task;
	}
	
	@Override
	public final void run() {
		try {
			task.editor.progress.setStatus("Verifying image location...");
		} catch (Exception e) {}
	}
}
