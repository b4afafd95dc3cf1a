package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SaveTripleAltClick implements android.content.DialogInterface.OnClickListener {

    SaveTripleAltClick(viewEditPartlyColor parent) {
		owner = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
        // Same three held values as SaveTripleClick, but they go to setTritone.
        owner.filterEffects.setTritone(owner.dialogs.color1, owner.dialogs.color2, owner.dialogs.color3);
		owner.advanceEffectStep();
	}

	final viewEditPartlyColor owner;
}
