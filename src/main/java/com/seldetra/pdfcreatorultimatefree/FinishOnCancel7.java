/*
 * Cancel listener for the effect list shown directly when the hint is off; cancelling finishes the
 * distort screen.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class FinishOnCancel7
	implements DialogInterface.OnCancelListener
{

	final ShowDistortHintRunnable outerThis;
	
	FinishOnCancel7(ShowDistortHintRunnable runnable) {
		outerThis = runnable;
	}

	@Override
	public final void onCancel(DialogInterface dialog)
	{
        outerThis.outerThis.activity.finish();
	}
}
