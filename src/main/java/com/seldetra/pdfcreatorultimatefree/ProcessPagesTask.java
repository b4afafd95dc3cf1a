/*
 * Runs the editor's PDF build and posts the result to the UI thread. Success posts
 * FinishProcessingTask; an exception stores an error report in errorMessage and posts
 * ProcessPagesError.
 */
package com.seldetra.pdfcreatorultimatefree;

class ProcessPagesTask implements Runnable {
	final viewEdit owner;

	ProcessPagesTask(viewEdit vieweditvar) {
		owner = vieweditvar;
	}

	public final void run()
	{
		try {
			owner.buildPdf();
			owner.runOnUiThread(new FinishProcessingTask(this));
			return;
		}
		catch (Exception exception) {
			owner.errorMessage = AppUtils.buildErrorReport(owner, exception);
			owner.runOnUiThread(new ProcessPagesError(this));
		}
	}
}
