/*
 * Confirm handler that parses the first field as an integer into imageEffects.waterStrength, then
 * moves to the next effect step.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SetGridGapClickListener
		implements DialogInterface.OnClickListener {

	final viewEditPartlyColor owner;

	SetGridGapClickListener(
			viewEditPartlyColor viewEditPartlyColor) {
		this.owner = viewEditPartlyColor;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
		// A decimal or empty value fails parseInt and returns, so the step does not move on.
		try {
			this.owner.imageEffects.waterStrength = Integer.parseInt(this.owner.dialogs.firstValue.getText().toString());
		} catch (NumberFormatException e) {
			return;
		}
		this.owner.advanceEffectStep();
	}
}
