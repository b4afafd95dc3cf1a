/*
 * Reads one float from the first text field into filterEffects.rescaleFactor, and advances the
 * effect step only if the text parses.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SaveFloatSettingClick implements android.content.DialogInterface.OnClickListener {

    SaveFloatSettingClick(viewEditPartlyColor parent) {
		owner = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
		// Float.parseFloat also accepts "1e3" and "NaN"; blank input throws before rescaleFactor
		// changes.
		float value;
		try {
			value = Float.parseFloat(owner.dialogs.firstValue.getText().toString());
		} catch (NumberFormatException e) {
			// Returning here leaves rescaleFactor at its old value and skips advanceEffectStep.
			return;
		}
        owner.filterEffects.rescaleFactor = value;
		owner.advanceEffectStep();
	}

	final viewEditPartlyColor owner;
}
