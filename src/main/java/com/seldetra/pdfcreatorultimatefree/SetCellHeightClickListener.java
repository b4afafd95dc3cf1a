/*
 * Confirm handler that parses the first field as a float into imageEffects.twirlAngle, then moves
 * to the next effect step.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SetCellHeightClickListener
		implements DialogInterface.OnClickListener {

	final viewEditPartlyColor owner;

	SetCellHeightClickListener(
			viewEditPartlyColor viewEditPartlyColor) {
		this.owner = viewEditPartlyColor;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
		// Text that does not parse returns early, so the angle is unchanged and the step does not
		// move on.
		try {
			this.owner.imageEffects.twirlAngle = Float
					.parseFloat(this.owner.dialogs.firstValue.getText().toString());
		} catch (NumberFormatException e) {
			return;
		}
		this.owner.advanceEffectStep();
	}
}
