/*
 * Worker-thread body that commits a crop. It copies DataAll's workDir file over the page's saved
 * JPEG, then writes a thumbnail beside it, named from imageName plus "_thumb.jpg" and decoded
 * sampled to 100 by 100, at the configured JPEG quality. Status messages, then SaveDoneMessage and
 * SaveFinishTask, are posted to the UI thread in that order. Any exception builds an error report
 * into statusText and posts SaveErrorTask instead.
 */
package com.seldetra.pdfcreatorultimatefree;

final class SaveThumbTask implements Runnable {

	final CropSaveConfirmListener confirmListener;

	SaveThumbTask(CropSaveConfirmListener cropsaveconfirmlistener)
	{
		confirmListener = cropsaveconfirmlistener;
	}

	public final void run()
	{
		try
		{
			// While clearingOnExit is set during the file work, CropImageView skips drawing; both
			// exit paths clear it.
			confirmListener.crop.clearingOnExit = true;
			confirmListener.crop.runOnUiThread(new SaveCroppingMessage(this));
			String s = (new StringBuilder(
					String.valueOf(DataAll.getInstance().getSavedDirectory(confirmListener.crop)))).append(confirmListener.crop.fileName)
					.append("/").append(confirmListener.crop.imageName).append(".jpg").toString();
			FileUtils.copyFileSafe(DataAll.getInstance().workDir, s);
			try
			{
				System.gc();
			}
			catch (java.lang.Exception exception) { }
			confirmListener.crop.runOnUiThread(new CreatingPreviewMessage(this));
			String s1 = (new StringBuilder(
					String.valueOf(DataAll.getInstance().getSavedDirectory(confirmListener.crop)))).append(confirmListener.crop.fileName)
					.append("/").append(confirmListener.crop.imageName).append("_thumb.jpg").toString();
			// The thumbnail is decoded from s, the file just copied, so it shows the cropped
			// image.
			FileUtils.saveJpegQuality(AppUtils.decodeSampledBitmap(s, 100, 100), s1, DataAll.getInstance().jpegQuality);
			confirmListener.crop.clearingOnExit = false;
			confirmListener.crop.runOnUiThread(new SaveDoneMessage(this));
			confirmListener.crop.runOnUiThread(new SaveFinishTask(this));
		}
		catch (java.lang.Exception exception)
		{
			confirmListener.crop.clearingOnExit = false;
			confirmListener.crop.statusText = AppUtils.buildErrorReport(confirmListener.crop, exception);
			confirmListener.crop.runOnUiThread(new SaveErrorTask(this));
			return;
		}
	}
}
