package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class AssignVFloatClick implements DialogInterface.OnClickListener {
	final viewEditPartlyColor owner;

	AssignVFloatClick(viewEditPartlyColor owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		// Only secondFactor changes; factor and thirdFactor keep their values.
		DataAll.getInstance().displayOptions.secondFactor = Float.parseFloat(owner.dialogs.firstValue
				.getText().toString());
		owner.showTransparencyDialog();
	}
}
