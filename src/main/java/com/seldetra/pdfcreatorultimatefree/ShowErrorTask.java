/*
 * Closes the editor's progress dialog, ignoring failures, and shows the stored errorMessage in an
 * error dialog with an Ok button.
 */
package com.seldetra.pdfcreatorultimatefree;

class ShowErrorTask implements Runnable {
	final viewEdit owner;

	ShowErrorTask(viewEdit vieweditvar) {
		owner = vieweditvar;
	}

	public final void run()
	{
		try {owner.progress.dismissDialog();
		} catch (Exception e) {}
		AppUtils.showMessageDialog(owner, "Error", owner.errorMessage, "Ok");
	}
}
