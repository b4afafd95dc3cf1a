/*
 * First UI message posted by SaveThumbTask, setting the progress dialog status to "Cropping..."
 * while the work file is copied; failures are ignored.
 */
package com.seldetra.pdfcreatorultimatefree;

final class SaveCroppingMessage implements Runnable {

	final SaveThumbTask saveTask;

	SaveCroppingMessage(SaveThumbTask savethumbtask)
	{
		saveTask = savethumbtask;
	}

	public final void run()
	{
		try
		{
			saveTask.confirmListener.crop.progressDialog.setStatus("Cropping...");
		}
		catch (java.lang.Exception exception) { }
	}
}
