/*
 * On confirm, parses the dialog's first field as an integer into arcSpeed. If the text is empty or
 * not numeric, the old value is kept and nothing else happens.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SetArcSpeedClick implements DialogInterface.OnClickListener {
	final viewEditPartlyColor owner;

	SetArcSpeedClick(viewEditPartlyColor owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		try {
			owner.arcSpeed = Integer.parseInt(owner.dialogs.firstValue.getText()
					.toString());
		} catch (NumberFormatException e) {
		}
	}
}
