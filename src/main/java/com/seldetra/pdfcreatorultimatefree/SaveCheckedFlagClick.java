/*
 * Stores the first checkbox state of owner.dialogs as filterEffects.grayWeighted, then calls
 * advanceEffectStep; the dialog and button index are ignored.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SaveCheckedFlagClick implements android.content.DialogInterface.OnClickListener {

    SaveCheckedFlagClick(viewEditPartlyColor parent) {
		owner = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
        owner.filterEffects.grayWeighted = owner.dialogs.firstCheck.isChecked();
		owner.advanceEffectStep();
	}

	final viewEditPartlyColor owner;
}
