/*
 * Runs after a failed PDF build. It closes the progress dialog, ignoring failures, and shows the
 * error report stored in errorMessage.
 */
package com.seldetra.pdfcreatorultimatefree;

class ProcessPagesError implements Runnable {
	final ProcessPagesTask owner;

	ProcessPagesError(ProcessPagesTask processpagestask) {
		owner = processpagestask;
	}

	public final void run()
	{
		try {owner.owner.progress.dismissDialog();
		} catch (Exception e) {}
		AppUtils.showMessageDialog(owner.owner, "Error", owner.owner.errorMessage, "Ok");
	}
}
