package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SavePartlyColorPrefClick implements android.content.DialogInterface.OnClickListener {

    SavePartlyColorPrefClick(viewEditPartlyColor parent) {
		owner = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
		boolean optimize = owner.dialogs.firstCheckBox.isChecked();
		// The checkbox state is stored under this key before the base effect pick starts.
		owner.prefs.saveBoolean("mssg_partlycolor", optimize);
		owner.startBaseEffectPick();
	}

	final viewEditPartlyColor owner;
}
