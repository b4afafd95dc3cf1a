/*
 * Ends the sequenced import: dismisses its progress dialog, ignoring any exception, then reloads
 * the pages of the editor's selected folder through DataAll.
 */
package com.seldetra.pdfcreatorultimatefree;

final class HideProgressRefreshTask2 implements Runnable {
	
	final SequencedImageImportTask task;
	
	HideProgressRefreshTask2(SequencedImageImportTask task) {
		this.task = task;
	}
	
	@Override
	public final void run() {
		try {
			task.editor.progress.dismissDialog();
		} catch (Exception e) {}
		DataAll.getInstance().loadPages(task.editor, task.editor.selectedItem);
	}
}
