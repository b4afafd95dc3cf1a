/*
 * UI-thread step after a failed image save: it hides progress, ignoring any errors, then shows the
 * stored error report in a dialog.
 */
package com.seldetra.pdfcreatorultimatefree;

final class PreviewErrorRunnable
	implements Runnable
{

	final CreateImageThread outerThis;
	
	PreviewErrorRunnable(CreateImageThread thread) {
		outerThis = thread;
	}

	@Override
	public final void run()
	{
		try
		{
			outerThis.outerThis.activity.progressDialog.dismissDialog();
		}
		catch(Exception e)
		{
		}
		AppUtils.showMessageDialog(outerThis.outerThis.activity, "Error", outerThis.outerThis.activity.statusText, "Ok");
	}
}
