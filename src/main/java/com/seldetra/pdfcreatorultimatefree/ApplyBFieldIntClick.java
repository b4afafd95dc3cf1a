package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ApplyBFieldIntClick implements DialogInterface.OnClickListener {
	final viewEditPartlyColor owner;

	ApplyBFieldIntClick(viewEditPartlyColor owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		// Writes to effectOptions, not viewOptions; the int parse must succeed before the choice
		// is stored.
		DataAll.getInstance().displayOptions.setChoiceNumber(owner.dialogs.color1,
				Integer.parseInt(owner.dialogs.firstValue.getText().toString()));
		owner.showTransparencyDialog();
	}
}
