/*
 * Dismisses the single-image import's progress dialog, ignoring any exception, then reloads the
 * pages of the editor's selected folder through DataAll.
 */
package com.seldetra.pdfcreatorultimatefree;

final class HideProgressRefreshTask implements Runnable {
	
	final SingleImageImportTask task;
	
	HideProgressRefreshTask(SingleImageImportTask task) {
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
