/*
 * Runs on the UI thread and sets the crop progress dialog's status to "Creating preview..."; any
 * exception from the dialog is swallowed.
 */
package com.seldetra.pdfcreatorultimatefree;

final class CreatingPreviewMessage implements Runnable {

	final SaveThumbTask saveTask;

	CreatingPreviewMessage(SaveThumbTask savethumbtask)
	{
		saveTask = savethumbtask;
	}

	public final void run()
	{
		try
		{
			saveTask.confirmListener.crop.progressDialog.setStatus("Creating preview...");
		}
		catch (java.lang.Exception exception) { }
	}
}
