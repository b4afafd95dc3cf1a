/*
 * Shows the done status in the single-image import's progress dialog, ignoring any exception
 * thrown while setting it.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowDoneStatusTask implements Runnable {
	
	final SingleImageImportTask task;
	
	ShowDoneStatusTask(SingleImageImportTask task) {
		this.task = task;
	}
	
	@Override
	public final void run() {
		try {
			task.editor.progress.setStatus("Done...");
		} catch (Exception e) {}
	}
}
