package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ApplyThreeFloatsClick implements DialogInterface.OnClickListener {
	final viewEditPartlyColor owner;

	ApplyThreeFloatsClick(viewEditPartlyColor owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		// All three inputs are parsed first; empty or non-numeric text throws, so setGammaRgb and
		// the next step are skipped.
		try {
			owner.filterEffects
					.setGammaRgb(Float.parseFloat(owner.dialogs.firstValue.getText().toString()),
							Float.parseFloat(owner.dialogs.secondValue.getText()
									.toString()),
							Float.parseFloat(owner.dialogs.thirdValue.getText()
									.toString()));
		} catch (NumberFormatException e) {
			return;
		}
		owner.advanceEffectStep();
	}
}
