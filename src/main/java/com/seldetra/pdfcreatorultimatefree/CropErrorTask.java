/*
 * UI-thread error step of CropApplyTask: dismisses the progress dialog, ignoring failures, then
 * shows an error dialog with the report stored in statusText.
 */
package com.seldetra.pdfcreatorultimatefree;

final class CropErrorTask implements Runnable {

	final CropApplyTask applyTask;

	CropErrorTask(CropApplyTask cropapplytask)
	{
		applyTask = cropapplytask;
	}

	public final void run()
	{
		try
		{
			applyTask.crop.progressDialog.dismissDialog();
		}
		catch (java.lang.Exception exception1) { }
		AppUtils.showMessageDialog(applyTask.crop, "Error", applyTask.crop.statusText, "Ok");
	}
}
