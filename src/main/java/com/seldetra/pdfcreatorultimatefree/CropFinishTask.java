/*
 * UI-thread last step of a successful crop: dismisses the progress dialog, ignoring failures, and
 * requests redraws of the image view, container and root layout so the newly scaled sourceBitmap
 * appears.
 */
package com.seldetra.pdfcreatorultimatefree;

final class CropFinishTask implements Runnable {

	final CropApplyTask applyTask;

	CropFinishTask(CropApplyTask cropapplytask)
	{
		applyTask = cropapplytask;
	}

	public final void run()
	{
		try
		{
			applyTask.crop.progressDialog.dismissDialog();
		}
		catch (java.lang.Exception exception) { }
		applyTask.crop.imageView.postInvalidate();
		applyTask.crop.imageContainer.postInvalidate();
		applyTask.crop.rootLayout.postInvalidate();
	}
}
