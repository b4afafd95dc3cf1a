package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ApplyBorderClick implements DialogInterface.OnClickListener {
	final viewEditPartlyColor owner;

	ApplyBorderClick(viewEditPartlyColor owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		// Writes to imageEffects, not filterEffects; the int parse must succeed before the choice
		// is stored.
		try {
			owner.imageEffects.setBorder(owner.dialogs.color1,
					Integer.parseInt(owner.dialogs.firstValue.getText().toString()));
		} catch (NumberFormatException e) {
			return;
		}
		owner.showTransparencyDialog();
	}
}
