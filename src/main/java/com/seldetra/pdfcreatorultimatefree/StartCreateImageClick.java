/*
 * Replaces any current progress display with a wait message, ignoring errors from either call,
 * then starts a worker thread that writes the final image.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class StartCreateImageClick
	implements DialogInterface.OnClickListener
{

	final viewEditDistort activity;
	
	StartCreateImageClick(viewEditDistort viewEditDistort) {
		activity = viewEditDistort;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

        try
        {
        	activity.progressDialog.dismissDialog();
        }
        catch(Exception e2)
        {
        }
        
        try
        {
        	activity.progressDialog.showMessage("Please wait...");
        }
        catch(Exception e3)
        {
        }
    	
    	// The thread is kept in the screen's worker field.
    	activity.worker = new Thread(new CreateImageThread(this));
    	activity.worker.start();
	}
}
