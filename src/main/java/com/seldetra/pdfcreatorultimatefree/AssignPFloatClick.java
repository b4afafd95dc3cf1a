package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class AssignPFloatClick implements DialogInterface.OnClickListener {
	final viewEditPartlyColor owner;

	AssignPFloatClick(viewEditPartlyColor owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		// Only thirdFactor changes; the other effectOptions fields stay as they were.
		DataAll.getInstance().displayOptions.thirdFactor = Float.parseFloat(owner.dialogs.firstValue
				.getText().toString());
		owner.showTransparencyDialog();
	}
}
