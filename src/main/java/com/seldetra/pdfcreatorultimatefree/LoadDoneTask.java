/*
 * UI-thread success step of CropLoadTask: requests redraws of the image view and root layout so
 * the decoded bitmap shows, then dismisses the progress dialog.
 */
package com.seldetra.pdfcreatorultimatefree;

final class LoadDoneTask implements Runnable {

	final CropLoadTask loadTask;

	LoadDoneTask(CropLoadTask croploadtask)
	{
		loadTask = croploadtask;
	}

	public final void run()
	{
		loadTask.crop.imageView.postInvalidate();
		loadTask.crop.rootLayout.postInvalidate();
		try
		{
			loadTask.crop.progressDialog.dismissDialog();
		}
		catch (java.lang.Exception exception) { }
	}
}
