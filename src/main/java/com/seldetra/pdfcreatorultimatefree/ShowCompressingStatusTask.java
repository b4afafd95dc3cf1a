/*
 * Shows the compressing status in the single-image import's progress dialog, ignoring any
 * exception thrown while setting it.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowCompressingStatusTask implements Runnable {
	
	final SingleImageImportTask task;
	
	ShowCompressingStatusTask(SingleImageImportTask task) {
		this.task = task;
	}
	
	@Override
	public final void run() {
		try {
			task.editor.progress.setStatus("Compressing image...");
		} catch (Exception e) {}
	}
}
