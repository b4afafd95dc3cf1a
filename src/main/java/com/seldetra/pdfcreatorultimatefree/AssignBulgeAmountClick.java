package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class AssignBulgeAmountClick implements DialogInterface.OnClickListener {
	final viewEditPartlyColor owner;

	AssignBulgeAmountClick(viewEditPartlyColor owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		// Sets bulgeAmount; input such as "1.5" becomes 1.5f before the dialog is
		// shown.
		try {
			owner.imageEffects.bulgeAmount = Float.parseFloat(owner.dialogs.firstValue
					.getText().toString());
		} catch (NumberFormatException e) {
			return;
		}
		owner.showTransparencyDialog();
	}
}
