/*
 * Cancel listener for the effect list opened after the hint itself was cancelled; cancelling
 * finishes the distort screen.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class FinishOnCancel6
	implements DialogInterface.OnCancelListener
{

	final ShowOptionsOnCancel outerThis;
	
	FinishOnCancel6(ShowOptionsOnCancel listener) {
		outerThis = listener;
	}

	@Override
	public final void onCancel(DialogInterface dialog)
	{
        outerThis.outerThis.outerThis.activity.finish();
	}
}
