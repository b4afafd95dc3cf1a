package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ApplyFieldPairClick implements DialogInterface.OnClickListener {
	final viewEditPartlyColor owner;

	ApplyFieldPairClick(viewEditPartlyColor owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		// Passes the choices currently held by the dialog, then moves on to the next step.
		owner.filterEffects.setMap(owner.dialogs.color1,
				owner.dialogs.color2);
		owner.advanceEffectStep();
	}
}
