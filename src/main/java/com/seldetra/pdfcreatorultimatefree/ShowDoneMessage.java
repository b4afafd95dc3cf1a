/*
 * UI-thread step that sets the progress status to done after an effect, ignoring errors.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowDoneMessage
	implements Runnable
{

	final ApplyEffectTask outerThis;
	
	ShowDoneMessage(ApplyEffectTask task) {
		outerThis = task;
	}

	@Override
	public final void run()
	{
		try
		{
			outerThis.activity.progressDialog.setStatus("Done...");
		}
		catch(Exception e)
		{
		}
	}
}
