package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ApplyTwoFloatsClick implements DialogInterface.OnClickListener {
	final viewEditPartlyColor owner;

	ApplyTwoFloatsClick(viewEditPartlyColor owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		// Both fields are parsed before setGain runs, so empty or non-numeric text throws and
		// nothing is stored.
		try {
			owner.filterEffects.setGain(
					Float.parseFloat(owner.dialogs.firstValue.getText().toString()),
					Float.parseFloat(owner.dialogs.secondValue.getText().toString()));
		} catch (NumberFormatException e) {
			return;
		}
		owner.advanceEffectStep();
	}
}
