/*
 * Parses the first text field as an int and stores it in filterEffects.quantizeLevels, then
 * advances the effect step; a parse failure does neither.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SaveIntSettingClick implements android.content.DialogInterface.OnClickListener {

    SaveIntSettingClick(viewEditPartlyColor parent) {
		owner = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
		// Blank, decimal or out-of-range text throws here, before quantizeLevels is assigned.
		int value;
		try {
			value = Integer.parseInt(owner.dialogs.firstValue.getText().toString());
		} catch (NumberFormatException e) {
			// For example, the input "4.5" throws and the method returns here, so quantizeLevels
			// keeps its old value.
			return;
		}
        owner.filterEffects.quantizeLevels = value;
		owner.advanceEffectStep();
	}

	final viewEditPartlyColor owner;
}
