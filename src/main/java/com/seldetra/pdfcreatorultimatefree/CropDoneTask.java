/*
 * UI-thread step of CropApplyTask that sets the progress dialog status to "Done..."; dialog errors
 * are ignored.
 */
package com.seldetra.pdfcreatorultimatefree;

final class CropDoneTask implements Runnable {

	final CropApplyTask applyTask;

	CropDoneTask(CropApplyTask cropapplytask)
	{
		applyTask = cropapplytask;
	}

	public final void run()
	{
		try
		{
			applyTask.crop.progressDialog.setStatus("Done...");
		}
		catch (java.lang.Exception exception) { }
	}
}
