package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SaveInt6Click implements android.content.DialogInterface.OnClickListener {

    SaveInt6Click(viewEditPartlyColor parent) {
		owner = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
        // This writes to filterEffects, not imageEffects. All six fields must parse as ints; the
        // first failure throws and skips advanceEffectStep.
        try {
            owner.filterEffects.setChannelMix(Integer.parseInt(owner.dialogs.firstValue.getText().toString()), Integer.parseInt(owner.dialogs.secondValue.getText().toString()), Integer.parseInt(owner.dialogs.thirdValue.getText().toString()), Integer.parseInt(owner.dialogs.fourthValue.getText().toString()), Integer.parseInt(owner.dialogs.fifthValue.getText().toString()), Integer.parseInt(owner.dialogs.sixthValue.getText().toString()));
        } catch (NumberFormatException e) {
            return;
        }
		owner.advanceEffectStep();
	}

	final viewEditPartlyColor owner;
}
