/*
 * UI-thread step after a failed effect that hides progress, ignoring errors, and shows the stored
 * error report.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowErrorAfterEffect
	implements Runnable
{

	final ApplyEffectTask outerThis;
	
	ShowErrorAfterEffect(ApplyEffectTask task) {
		outerThis = task;
	}

	@Override
	public final void run()
	{
		try
		{
			outerThis.activity.progressDialog.dismissDialog();
		}
		catch(Exception e)
		{
		}
		AppUtils.showMessageDialog(outerThis.activity, "Error", outerThis.activity.statusText, "Ok");
	}
}
