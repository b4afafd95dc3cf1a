/*
 * UI step after a successful save: reloads the pages of DataAll's current folderName for the crop
 * editor, then sets the progress status to "Done...".
 */
package com.seldetra.pdfcreatorultimatefree;

final class SaveDoneMessage implements Runnable {

	final SaveThumbTask saveTask;

	SaveDoneMessage(SaveThumbTask savethumbtask)
	{
		saveTask = savethumbtask;
	}

	public final void run()
	{
		DataAll.getInstance().loadPages(saveTask.confirmListener.crop, DataAll.getInstance().folderName);
		try
		{
			saveTask.confirmListener.crop.progressDialog.setStatus("Done...");
		}
		catch (java.lang.Exception exception) { }
	}
}
