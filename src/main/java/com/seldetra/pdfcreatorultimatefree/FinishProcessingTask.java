/*
 * After a successful PDF build, closes the progress dialog, ignoring failures, and shows the
 * editor's share options.
 */
package com.seldetra.pdfcreatorultimatefree;

class FinishProcessingTask implements Runnable {
	final ProcessPagesTask owner;

	FinishProcessingTask(ProcessPagesTask processpagestask) {
		owner = processpagestask;
	}

	public final void run()
	{
		try {owner.owner.progress.dismissDialog();
		} catch (Exception e) {}
		owner.owner.showShareOptions();
	}
}
