/*
 * Confirm handler that passes four float fields and an integer selection from the dialogs object
 * to setRipple, then moves to the next effect step.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ConfirmRectClickListener
		implements DialogInterface.OnClickListener {

	final viewEditPartlyColor owner;

	ConfirmRectClickListener(
			viewEditPartlyColor viewEditPartlyColor) {
		this.owner = viewEditPartlyColor;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
		// Any value that fails to parse returns at once, so setRipple and advanceEffectStep do not
		// run and the step stays where it is.
		try {
			this.owner.imageEffects.setRipple(Float.parseFloat(this.owner.dialogs.firstValue.getText().toString()),
					Float.parseFloat(this.owner.dialogs.secondValue.getText().toString()),
					Float.parseFloat(this.owner.dialogs.thirdValue.getText().toString()),
					Float.parseFloat(this.owner.dialogs.fourthValue.getText().toString()),
					Integer.parseInt(this.owner.dialogs.selectedValue));
		} catch (NumberFormatException e) {
			return;
		}
		this.owner.advanceEffectStep();
	}
}
