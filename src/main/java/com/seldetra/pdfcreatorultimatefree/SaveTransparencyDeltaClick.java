/*
 * Stores the transparency value typed into the dialog on filterEffects and moves
 * viewEditPartlyColor to its next effect step.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SaveTransparencyDeltaClick implements android.content.DialogInterface.OnClickListener {

    SaveTransparencyDeltaClick(viewEditPartlyColor parent) {
		owner = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
		// Blank or non-integer text throws before transparencyDelta is assigned or the step
		// advances.
		int value;
		try {
			value = Integer.parseInt(owner.dialogs.firstValue.getText().toString());
		} catch (NumberFormatException e) {
			return;
		}
        owner.filterEffects.transparencyDelta = value;
		owner.advanceEffectStep();
	}

	/**
	 * The editor whose dialogs and filterEffects this click reads and writes.
	 */
	final viewEditPartlyColor owner;
}
