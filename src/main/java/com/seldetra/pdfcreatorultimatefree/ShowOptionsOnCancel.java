/*
 * Cancel listener for the distort hint that opens the effect list instead of leaving the screen.
 * Picking an item opens that effect's options, and cancelling the list finishes the screen; the
 * checkbox is not saved on this path.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class ShowOptionsOnCancel
	implements DialogInterface.OnCancelListener
{

	final ShowDistortHintRunnable outerThis;
	
	ShowOptionsOnCancel(ShowDistortHintRunnable runnable) {
		outerThis = runnable;
	}

	@Override
	public final void onCancel(DialogInterface dialog)
	{
        // choose option
        AlertDialog.Builder builder = new AlertDialog.Builder(outerThis.outerThis.activity);
        builder.setTitle("What to do?");
        builder.setItems(DataAll.getInstance().imageEffects.getEffectNames(), new ChooseOptionClick2(this));
        AlertDialog alertDialog = builder.create();
        alertDialog.setOnCancelListener(new FinishOnCancel6(this));
        alertDialog.show();

	}
}
