/*
 * Confirm-button handler that swaps the progress dialog for a "Please wait..." message and starts
 * SaveThumbTask on a new thread stored in crop.worker. Dialog failures are ignored, so the save
 * still starts.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class CropSaveConfirmListener implements android.content.DialogInterface.OnClickListener {

	final viewEditCrop crop;

	CropSaveConfirmListener(viewEditCrop viewcrop)
	{
		crop = viewcrop;
	}

	public final void onClick(DialogInterface dialoginterface, int i)
	{
		try
		{
			crop.progressDialog.dismissDialog();
		}
		catch (java.lang.Exception exception) { }
		try
		{
			crop.progressDialog.showMessage("Please wait...");
		}
		catch (java.lang.Exception exception1) { }
		crop.worker = new Thread(new SaveThumbTask(this));
		crop.worker.start();
	}
}
