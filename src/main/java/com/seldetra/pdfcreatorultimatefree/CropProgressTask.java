/*
 * UI-thread step posted by CropApplyTask before the crop is drawn, setting the progress status to
 * "Cropping..."; failures are ignored.
 */
package com.seldetra.pdfcreatorultimatefree;

final class CropProgressTask implements Runnable {

	final CropApplyTask applyTask;

	CropProgressTask(CropApplyTask cropapplytask)
	{
		applyTask = cropapplytask;
	}

	public final void run()
	{
		try
		{
			applyTask.crop.progressDialog.setStatus("Cropping...");
		}
		catch (java.lang.Exception exception) { }
	}
}
