package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SaveIntBoolFloatClick implements android.content.DialogInterface.OnClickListener {

    SaveIntBoolFloatClick(viewEditPartlyColor parent) {
		owner = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
        // The checkbox cannot fail, but either text field can; a parse error throws before
        // setNoise stores the trio.
        try {
            owner.imageEffects.setNoise(Integer.parseInt(owner.dialogs.firstValue.getText().toString()), owner.dialogs.firstCheck.isChecked(), Float.parseFloat(owner.dialogs.secondValue.getText().toString()));
        } catch (NumberFormatException e) {
            return;
        }
		owner.advanceEffectStep();
	}

	final viewEditPartlyColor owner;
}
