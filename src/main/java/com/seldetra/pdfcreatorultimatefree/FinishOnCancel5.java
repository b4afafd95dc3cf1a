/*
 * Cancel listener for the effect list opened by the hint's Continue button; cancelling the list
 * finishes the distort screen.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class FinishOnCancel5
	implements DialogInterface.OnCancelListener
{

	final SaveHintChoiceClick outerThis;
	
	FinishOnCancel5(SaveHintChoiceClick click) {
		outerThis = click;
	}

	@Override
	public final void onCancel(DialogInterface dialog)
	{
        outerThis.outerThis.outerThis.activity.finish();
	}
}
