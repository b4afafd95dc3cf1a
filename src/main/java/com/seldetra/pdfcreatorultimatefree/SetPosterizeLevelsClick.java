package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SetPosterizeLevelsClick implements DialogInterface.OnClickListener {
	final viewEditPartlyColor owner;

	SetPosterizeLevelsClick(viewEditPartlyColor owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		// Parsing happens before assignment, so bad input leaves posterizeLevels unchanged and skips
		// advanceEffectStep.
		owner.filterEffects.posterizeLevels = Integer.parseInt(owner.dialogs.firstValue
				.getText().toString());
		owner.advanceEffectStep();
	}
}
