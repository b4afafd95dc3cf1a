/*
 * Worker-thread body that decodes the saved page JPEG into sourceBitmap, sampled to the view's
 * imageWidth and imageHeight. A loading message is posted first, then LoadDoneTask on success or
 * LoadErrorTask on failure; clearingOnExit is cleared either way.
 */
package com.seldetra.pdfcreatorultimatefree;

final class CropLoadTask implements Runnable {

	final viewEditCrop crop;

	CropLoadTask(viewEditCrop viewcrop)
	{
		crop = viewcrop;
	}

	public final void run()
	{
		try
		{
			crop.runOnUiThread(new LoadingMessageTask(this));
			String s = (new StringBuilder(
					String.valueOf(DataAll.getInstance().getSavedDirectory(crop)))).append(crop.fileName)
					.append("/").append(crop.imageName).append(".jpg").toString();
			crop.sourceBitmap = AppUtils.decodeSampledBitmap(s, crop.imageWidth, crop.imageHeight);
			crop.clearingOnExit = false;
			crop.runOnUiThread(new LoadDoneTask(this));
		}
		catch (java.lang.Exception exception)
		{
			crop.clearingOnExit = false;
			crop.statusText = AppUtils.buildErrorReport(crop, exception);
			crop.runOnUiThread(new LoadErrorTask(this));
		}
	}
}
