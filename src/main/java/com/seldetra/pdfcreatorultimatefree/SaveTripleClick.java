package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SaveTripleClick implements android.content.DialogInterface.OnClickListener {

    SaveTripleClick(viewEditPartlyColor parent) {
		owner = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
        // The three values come from fields already held in dialogs, so nothing is parsed here.
        DataAll.getInstance().layoutOptions.setValueTriple(owner.dialogs.firstValue, owner.dialogs.secondValue, owner.dialogs.thirdValue);
		owner.advanceEffectStep();
	}

	final viewEditPartlyColor owner;
}
