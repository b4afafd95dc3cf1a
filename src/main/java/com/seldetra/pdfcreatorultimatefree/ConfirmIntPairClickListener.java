package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ConfirmIntPairClickListener
		implements DialogInterface.OnClickListener {

	final viewEditPartlyColor owner;

	ConfirmIntPairClickListener(
			viewEditPartlyColor viewEditPartlyColor) {
		this.owner = viewEditPartlyColor;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
		// Both fields must parse as integers. A parse failure throws here, before
		// advanceEffectStep runs.
		this.owner.effectsSecondaryPrimary.setReflection(Integer.parseInt(this.owner.dialogs.firstValue.getText().toString()),
				Integer.parseInt(this.owner.dialogs.secondValue.getText().toString()), this.owner.dialogs.color1);
		this.owner.advanceEffectStep();
	}
}
