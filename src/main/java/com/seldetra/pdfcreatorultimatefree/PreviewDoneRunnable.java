/*
 * UI-thread step that reloads the page list for the current folder, then sets the progress status
 * to done, ignoring errors from that update.
 */
package com.seldetra.pdfcreatorultimatefree;

final class PreviewDoneRunnable
	implements Runnable
{

	final CreateImageThread outerThis;
	
	PreviewDoneRunnable(CreateImageThread thread) {
		outerThis = thread;
	}

	@Override
	public final void run()
	{
		DataAll.getInstance().loadPages(outerThis.outerThis.activity, DataAll.getInstance().folderName); 
		
		try
		{
			outerThis.outerThis.activity.progressDialog.setStatus("Done...");
		}
		catch(Exception e)
		{
		}
	}
}
