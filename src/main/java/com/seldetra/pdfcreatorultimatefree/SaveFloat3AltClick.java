package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SaveFloat3AltClick implements android.content.DialogInterface.OnClickListener {

    SaveFloat3AltClick(viewEditPartlyColor parent) {
		owner = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
        // Same three-field parse as the other triple, but it goes to setPinch; any bad field
        // throws first.
        try {
            owner.imageEffects.setPinch(Float.parseFloat(owner.dialogs.firstValue.getText().toString()), Float.parseFloat(owner.dialogs.secondValue.getText().toString()), Float.parseFloat(owner.dialogs.thirdValue.getText().toString()));
        } catch (NumberFormatException e) {
            return;
        }
		owner.advanceEffectStep();
	}

	final viewEditPartlyColor owner;
}
