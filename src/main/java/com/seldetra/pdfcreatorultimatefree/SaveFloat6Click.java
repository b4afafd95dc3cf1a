package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SaveFloat6Click implements android.content.DialogInterface.OnClickListener {

    SaveFloat6Click(viewEditPartlyColor parent) {
		owner = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
        // Six floats are parsed left to right as arguments; the first blank or malformed field
        // throws, so setFloatSextet and advanceEffectStep never run.
        DataAll.getInstance().displayOptions.setFloatSextet(Float.parseFloat(owner.dialogs.firstInput.getText().toString()), Float.parseFloat(owner.dialogs.secondInput.getText().toString()), Float.parseFloat(owner.dialogs.thirdInput.getText().toString()), Float.parseFloat(owner.dialogs.fourthInput.getText().toString()), Float.parseFloat(owner.dialogs.fifthInput.getText().toString()), Float.parseFloat(owner.dialogs.sixthInput.getText().toString()));
		owner.advanceEffectStep();
	}

	final viewEditPartlyColor owner;
}
