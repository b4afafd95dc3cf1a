/*
 * Shows the creating-preview status in the sequenced import's progress dialog, ignoring any
 * exception thrown while setting it.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowCreatingPreviewStatusTask2 implements Runnable {
	
	final SequencedImageImportTask task;
	
	ShowCreatingPreviewStatusTask2(SequencedImageImportTask task) {
		this.task = task;
	}
	
	@Override
	public final void run() {
		try {
			task.editor.progress.setStatus("Creating preview...");
		} catch (Exception e) {}
	}
}
