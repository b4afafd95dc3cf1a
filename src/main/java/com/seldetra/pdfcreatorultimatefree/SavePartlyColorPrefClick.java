/*
 * Saves the first checkbox state under the "mssg_partlycolor" preference key, then calls editImage
 * on the owner; the preference is written before editImage runs.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SavePartlyColorPrefClick implements android.content.DialogInterface.OnClickListener {

    SavePartlyColorPrefClick(viewEditPartlyColor parent) {
		owner = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
		boolean optimize = owner.dialogs.firstCheck.isChecked();
		owner.prefs.setBoolean("mssg_partlycolor", optimize);
		owner.editImage();
	}

	final viewEditPartlyColor owner;
}
