/*
 * Ends a failed single-image import: dismisses the progress dialog, ignoring any exception, then
 * shows an error saying no image was selected.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowNoImageErrorTask implements Runnable {
	
	final SingleImageImportTask task;
	
	ShowNoImageErrorTask(SingleImageImportTask task) {
		this.task = task;
	}
	
	@Override
	public final void run() {
		try {
			task.editor.progress.dismissDialog();
		} catch (Exception e) {}
		AppUtils.showMessageDialog(task.editor, "Error", "No image was selected", "Ok");
	}
}
