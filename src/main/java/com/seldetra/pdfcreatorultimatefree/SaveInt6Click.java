package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SaveInt6Click implements android.content.DialogInterface.OnClickListener {

    SaveInt6Click(viewEditPartlyColor parent) {
		owner = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
        // This writes to layoutOptions, not displayOptions. All six fields must parse as ints; the
        // first failure throws and skips advanceEffectStep.
        DataAll.getInstance().layoutOptions.setIntSextet(Integer.parseInt(owner.dialogs.firstInput.getText().toString()), Integer.parseInt(owner.dialogs.secondInput.getText().toString()), Integer.parseInt(owner.dialogs.thirdInput.getText().toString()), Integer.parseInt(owner.dialogs.fourthInput.getText().toString()), Integer.parseInt(owner.dialogs.fifthInput.getText().toString()), Integer.parseInt(owner.dialogs.sixthInput.getText().toString()));
		owner.advanceEffectStep();
	}

	final viewEditPartlyColor owner;
}
