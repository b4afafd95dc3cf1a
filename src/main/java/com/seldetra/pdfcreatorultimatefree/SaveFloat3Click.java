package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SaveFloat3Click implements android.content.DialogInterface.OnClickListener {

    SaveFloat3Click(viewEditPartlyColor parent) {
		owner = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
        // All three fields are parsed before setSphere runs, so one blank or non-numeric
        // field throws and stores nothing.
        try {
            owner.imageEffects.setSphere(Float.parseFloat(owner.dialogs.firstValue.getText().toString()), Float.parseFloat(owner.dialogs.secondValue.getText().toString()), Float.parseFloat(owner.dialogs.thirdValue.getText().toString()));
        } catch (NumberFormatException e) {
            return;
        }
		owner.advanceEffectStep();
	}

	final viewEditPartlyColor owner;
}
