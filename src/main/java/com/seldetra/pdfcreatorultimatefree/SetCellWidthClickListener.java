/*
 * Confirm handler that parses the first field as a float into imageEffects.tintAmount, then moves
 * to the next effect step.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SetCellWidthClickListener
		implements DialogInterface.OnClickListener {

	final viewEditPartlyColor owner;

	SetCellWidthClickListener(
			viewEditPartlyColor viewEditPartlyColor) {
		this.owner = viewEditPartlyColor;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
		// Text that does not parse returns early, so the amount is unchanged and the step does not
		// move on.
		try {
			this.owner.imageEffects.tintAmount = Float
					.parseFloat(this.owner.dialogs.firstValue.getText().toString());
		} catch (NumberFormatException e) {
			return;
		}
		this.owner.advanceEffectStep();
	}
}
