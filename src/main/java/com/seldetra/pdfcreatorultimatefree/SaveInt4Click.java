package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SaveInt4Click implements android.content.DialogInterface.OnClickListener {

    SaveInt4Click(viewEditPartlyColor parent) {
		owner = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
        // Integer.parseInt rejects decimals, blanks and values outside int range; any such field
        // throws before setMarble changes anything.
        try {
            owner.imageEffects.setMarble(Integer.parseInt(owner.dialogs.firstValue.getText().toString()), Integer.parseInt(owner.dialogs.secondValue.getText().toString()), Integer.parseInt(owner.dialogs.thirdValue.getText().toString()), Integer.parseInt(owner.dialogs.fourthValue.getText().toString()));
        } catch (NumberFormatException e) {
            return;
        }
		owner.advanceEffectStep();
	}

	final viewEditPartlyColor owner;
}
