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
		// Both fields must parse as integers. On a parse failure nothing is applied
		// and advanceEffectStep does not run.
		try {
			this.owner.imageEffects.setReflection(Integer.parseInt(this.owner.dialogs.firstValue.getText().toString()),
					Integer.parseInt(this.owner.dialogs.secondValue.getText().toString()), this.owner.dialogs.color1);
		} catch (NumberFormatException e) {
			return;
		}
		this.owner.advanceEffectStep();
	}
}
