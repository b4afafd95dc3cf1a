/*
 * Posted by CropLoadTask before decoding, this sets the crop progress dialog status to "Loading
 * image..."; exceptions from the dialog are swallowed.
 */
package com.seldetra.pdfcreatorultimatefree;

final class LoadingMessageTask implements Runnable {

	final CropLoadTask loadTask;

	LoadingMessageTask(CropLoadTask croploadtask)
	{
		loadTask = croploadtask;
	}

	public final void run()
	{
		try
		{
			loadTask.crop.progressDialog.setStatus("Loading image...");
		}
		catch (java.lang.Exception exception) { }
	}
}
