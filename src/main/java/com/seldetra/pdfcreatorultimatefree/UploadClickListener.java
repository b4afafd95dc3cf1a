/*
 * Handles the upload dialog's confirm button. It reads the URL and save checkbox from
 * PostToServerState and stores or clears them in preferences. It then shows a "Preparing..."
 * message and starts UploadTask on a new thread.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class UploadClickListener implements DialogInterface.OnClickListener
{
	final PostToServerState owner;
	
	UploadClickListener(PostToServerState paramdocumentActivity)
	{
		super();
		owner = paramdocumentActivity;
	}
	
	@Override
	public final void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
		owner.postUrl = owner.urlField.getText().toString();
		owner.saveToServer = owner.saveCheckBox.isChecked();
		
		if(owner.saveToServer)
		{
			owner.prefs.setString("up_posttoserver_url", owner.postUrl); 
			owner.prefs.setBoolean("up_posttoserver_save", owner.saveToServer);
		}
		else
		{
			// With the box unchecked, any previously saved URL is cleared, not left in place.
			owner.prefs.setString("up_posttoserver_url", ""); 
			owner.prefs.setBoolean("up_posttoserver_save", false);
		}
		
		try{owner.progress.dismissDialog();}catch(Exception err){}
		try{owner.progress.showMessage("Preparing...");}catch(Exception err){}
		owner.uploadThread = new Thread(new UploadTask(this));
		owner.uploadThread.start();
		return;
	}
}
