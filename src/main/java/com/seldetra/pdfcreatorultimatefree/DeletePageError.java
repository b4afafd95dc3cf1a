/*
 * Runs on the UI thread after a failed page delete, closes the progress dialog and shows the
 * editor's stored error report.
 */
package com.seldetra.pdfcreatorultimatefree;

class DeletePageError implements Runnable {
	final DeletePageTask owner;

	DeletePageError(DeletePageTask deletepagetask) {
		owner = deletepagetask;
	}

	public final void run()
	{
		// Dismissal failures are ignored, so the error dialog still appears.
		try {owner.owner.progress.dismissDialog();
		} catch (Exception e) {}
		AppUtils.showMessageDialog(owner.owner, "Error", owner.owner.errorMessage, "Ok");
	}
}
