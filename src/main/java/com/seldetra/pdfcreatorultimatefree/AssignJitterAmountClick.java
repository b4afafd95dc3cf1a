package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class AssignJitterAmountClick implements DialogInterface.OnClickListener {
	final viewEditPartlyColor owner;

	AssignJitterAmountClick(viewEditPartlyColor owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		// jitterAmount accepts integers only; "2.5" throws NumberFormatException and nothing is stored.
		try {
			owner.imageEffects.jitterAmount = Integer.parseInt(owner.dialogs.firstValue
					.getText().toString());
		} catch (NumberFormatException e) {
			// keep the previous value
		}
		owner.showTransparencyDialog();
	}
}
