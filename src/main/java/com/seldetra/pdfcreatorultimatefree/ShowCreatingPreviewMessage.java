/*
 * UI-thread step that sets the progress status to the preview-creation message, ignoring any error
 * from the dialog.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowCreatingPreviewMessage
	implements Runnable
{

	final CreateImageThread outerThis;
	
	ShowCreatingPreviewMessage(CreateImageThread thread) {
		outerThis = thread;
	}

	@Override
	public final void run()
	{		
		try
		{
			outerThis.outerThis.activity.progressDialog.setStatus("Creating preview...");
		}
		catch(Exception e)
		{
		}
	}
}
