/*
 * Passes the three checkbox states from owner.dialogs to filterEffects.setSwap in first, second,
 * third order, then calls advanceEffectStep; no text is parsed, so no input error can stop it.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SaveBool3AltClick implements android.content.DialogInterface.OnClickListener {

    SaveBool3AltClick(viewEditPartlyColor parent) {
		owner = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
        owner.filterEffects.setSwap(owner.dialogs.firstCheck.isChecked(), owner.dialogs.secondCheck.isChecked(), owner.dialogs.thirdCheck.isChecked());
		owner.advanceEffectStep();
	}

	final viewEditPartlyColor owner;
}
