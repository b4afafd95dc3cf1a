package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SaveBool3Click implements android.content.DialogInterface.OnClickListener {

    SaveBool3Click(viewEditPartlyColor parent) {
		owner = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
        // No parsing happens here: the three checkbox states go straight to setColorFilter, then
        // the step advances.
        owner.filterEffects.setColorFilter(owner.dialogs.firstCheck.isChecked(), owner.dialogs.secondCheck.isChecked(), owner.dialogs.thirdCheck.isChecked());
		owner.advanceEffectStep();
	}

	final viewEditPartlyColor owner;
}
