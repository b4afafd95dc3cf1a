/*
 * UI failure step of SaveThumbTask: dismisses the progress dialog, ignoring failures, then shows
 * an error dialog titled "Error" with the report stored in statusText.
 */
package com.seldetra.pdfcreatorultimatefree;

final class SaveErrorTask implements Runnable {

	final SaveThumbTask saveTask;

	SaveErrorTask(SaveThumbTask savethumbtask)
	{
		saveTask = savethumbtask;
	}

	public final void run()
	{
		try
		{
			saveTask.confirmListener.crop.progressDialog.dismissDialog();
		}
		catch (java.lang.Exception exception1) { }
		AppUtils.showMessageDialog(saveTask.confirmListener.crop, "Error", saveTask.confirmListener.crop.statusText, "Ok");
	}
}
