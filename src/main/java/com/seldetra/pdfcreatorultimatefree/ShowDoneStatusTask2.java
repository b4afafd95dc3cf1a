/*
 * Shows the done status in the sequenced import's progress dialog, ignoring any exception thrown
 * while setting it.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowDoneStatusTask2 implements Runnable {
	
	final SequencedImageImportTask task;
	
	ShowDoneStatusTask2(SequencedImageImportTask task) {
		this.task = task;
	}
	
	@Override
	public final void run() {
		try {
			task.editor.progress.setStatus("Done...");
		} catch (Exception e) {}
	}
}
