/*
 * Shows the sequenced import's source path in its progress dialog, ignoring any exception thrown
 * while setting it.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowUriStatusTask2 implements Runnable {
	
	final SequencedImageImportTask task;
	
	ShowUriStatusTask2(SequencedImageImportTask task) {
		this.task = task;
	}
	
	@Override
	public final void run() {
		try {
			task.editor.progress.setStatus("URI: "+task.editor.imagePath);
		} catch (Exception e) {}
	}
}
