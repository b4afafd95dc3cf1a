/*
 * UI-thread step that sets the progress status to the image-creation message, ignoring any error
 * from the dialog.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowCreatingImageMessage
	implements Runnable
{

	final CreateImageThread outerThis;
	
	ShowCreatingImageMessage(CreateImageThread thread) {
		outerThis = thread;
	}

	@Override
	public final void run()
	{
		try
		{
			outerThis.outerThis.activity.progressDialog.setStatus("Creating image...");
		}
		catch(Exception e)
		{
		}
	}
}
