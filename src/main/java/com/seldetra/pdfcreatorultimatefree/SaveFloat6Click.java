package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SaveFloat6Click implements android.content.DialogInterface.OnClickListener {

    SaveFloat6Click(viewEditPartlyColor parent) {
		owner = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
        // Six floats are parsed left to right as arguments; the first blank or malformed field
        // throws, so setSwim and advanceEffectStep never run.
        try {
            owner.imageEffects.setSwim(Float.parseFloat(owner.dialogs.firstValue.getText().toString()), Float.parseFloat(owner.dialogs.secondValue.getText().toString()), Float.parseFloat(owner.dialogs.thirdValue.getText().toString()), Float.parseFloat(owner.dialogs.fourthValue.getText().toString()), Float.parseFloat(owner.dialogs.fifthValue.getText().toString()), Float.parseFloat(owner.dialogs.sixthValue.getText().toString()));
        } catch (NumberFormatException e) {
            return;
        }
		owner.advanceEffectStep();
	}

	final viewEditPartlyColor owner;
}
