/*
 * On confirm, parses the dialog's first field as an integer into arcSize. Empty or non-numeric
 * input is ignored, the previous value stays, and no further step follows.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SetArcSizeClick implements DialogInterface.OnClickListener {
	final viewEditPartlyColor owner;

	SetArcSizeClick(viewEditPartlyColor owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		try {
			owner.arcSize = Integer.parseInt(owner.dialogs.firstValue.getText()
					.toString());
		} catch (NumberFormatException e) {
		}
	}
}
