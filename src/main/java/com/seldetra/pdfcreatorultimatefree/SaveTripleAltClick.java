package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SaveTripleAltClick implements android.content.DialogInterface.OnClickListener {

    SaveTripleAltClick(viewEditPartlyColor parent) {
		owner = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
        // Same three held values as SaveTripleClick, but they go to setOtherValueTriple.
        DataAll.getInstance().layoutOptions.setOtherValueTriple(owner.dialogs.firstValue, owner.dialogs.secondValue, owner.dialogs.thirdValue);
		owner.advanceEffectStep();
	}

	final viewEditPartlyColor owner;
}
