/*
 * Shows the compressing status in the sequenced import's progress dialog, ignoring any exception
 * thrown while setting it.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowCompressingStatusTask2 implements Runnable {
	
	final SequencedImageImportTask task;
	
	ShowCompressingStatusTask2(SequencedImageImportTask task) {
		this.task = task;
	}
	
	@Override
	public final void run() {
		try {
			task.editor.progress.setStatus("Compressing image...");
		} catch (Exception e) {}
	}
}
