/*
 * Continue-button handler for the distort hint: it stores the dialog's checkbox state under the
 * mssg_distort key, then opens the list of effect names.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class SaveHintChoiceClick
	implements DialogInterface.OnClickListener
{

	final ShowDistortHintRunnable outerThis;
	
	SaveHintChoiceClick(ShowDistortHintRunnable runnable) {
		outerThis = runnable;
	}

	@Override
	public final void onClick(DialogInterface dialog, int i)
	{
	        boolean flag = outerThis.outerThis.activity.dialogFactory.firstCheck.isChecked();
	        // ShowDistortHintRunnable skips the hint and goes straight to the list when this key
	        // reads true.
	        outerThis.outerThis.activity.messagePrefs.setBoolean("mssg_distort", flag);
	        
	        // choose option
	        AlertDialog.Builder builder = new AlertDialog.Builder(outerThis.outerThis.activity);
	        builder.setTitle("What to do?");
	        builder.setItems(DataAll.getInstance().imageEffects.getEffectNames(), new ChooseOptionClick(this));
	        AlertDialog alertDialog = builder.create();
	        // Cancelling this list finishes the screen; picking an item opens that effect's
	        // options.
	        alertDialog.setOnCancelListener(new FinishOnCancel5(this));
	        alertDialog.show();

	}
}
