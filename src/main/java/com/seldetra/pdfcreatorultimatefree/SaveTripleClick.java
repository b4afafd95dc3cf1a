package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SaveTripleClick implements android.content.DialogInterface.OnClickListener {

    SaveTripleClick(viewEditPartlyColor parent) {
		owner = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
        // The three colours are already held in dialogs, so nothing is parsed here.
        owner.filterEffects.setThreshold(owner.dialogs.color1, owner.dialogs.color2, owner.dialogs.color3);
		owner.advanceEffectStep();
	}

	final viewEditPartlyColor owner;
}
