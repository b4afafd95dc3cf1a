/*
 * Runs after a failed reorder. It closes the progress dialog, ignoring failures, and shows the
 * error report stored in errorMessage.
 */
package com.seldetra.pdfcreatorultimatefree;

class ReorderPagesError implements Runnable {
	final ReorderPagesTask owner;

	ReorderPagesError(ReorderPagesTask reorderpagestask) {
		owner = reorderpagestask;
	}

	public final void run()
	{
		try {owner.owner.progress.dismissDialog();
		} catch (Exception e) {}
		AppUtils.showMessageDialog(owner.owner, "Error", owner.owner.errorMessage, "Ok");
	}
}
