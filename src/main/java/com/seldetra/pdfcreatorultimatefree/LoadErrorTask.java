/*
 * UI-thread failure step of CropLoadTask: dismisses the progress dialog, ignoring failures, and
 * shows an error dialog with the report from statusText.
 */
package com.seldetra.pdfcreatorultimatefree;

final class LoadErrorTask implements Runnable {

	final CropLoadTask loadTask;

	LoadErrorTask(CropLoadTask croploadtask)
	{
		loadTask = croploadtask;
	}

	public final void run()
	{
		try
		{
			loadTask.crop.progressDialog.dismissDialog();
		}
		catch (java.lang.Exception exception) { }
		AppUtils.showMessageDialog(loadTask.crop, "Error", loadTask.crop.statusText, "Ok");
	}
}
