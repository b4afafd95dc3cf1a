package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SaveIntIntBoolClick implements android.content.DialogInterface.OnClickListener {

    SaveIntIntBoolClick(viewEditPartlyColor parent) {
		owner = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
        // Argument order is two ints then the checkbox; a bad int throws before setOffset is
        // called.
        try {
            owner.imageEffects.setOffset(Integer.parseInt(owner.dialogs.firstValue.getText().toString()), Integer.parseInt(owner.dialogs.secondValue.getText().toString()), owner.dialogs.firstCheck.isChecked());
        } catch (NumberFormatException e) {
            return;
        }
		owner.advanceEffectStep();
	}

	final viewEditPartlyColor owner;
}
