/*
 * Last UI step of a successful save, posted after SaveDoneMessage: dismisses the progress dialog,
 * ignoring failures, then releases the crop editor and closes it without prompting.
 */
package com.seldetra.pdfcreatorultimatefree;

final class SaveFinishTask implements Runnable {

	final SaveThumbTask saveTask;

	SaveFinishTask(SaveThumbTask savethumbtask)
	{
		saveTask = savethumbtask;
	}

	public final void run()
	{
		try
		{
			saveTask.confirmListener.crop.progressDialog.dismissDialog();
		}
		catch (java.lang.Exception exception) { }
		// Resources are released before closeWithoutAsking closes the editor.
		saveTask.confirmListener.crop.releaseResources();
		viewEditCrop.closeWithoutAsking(saveTask.confirmListener.crop);
	}
}
