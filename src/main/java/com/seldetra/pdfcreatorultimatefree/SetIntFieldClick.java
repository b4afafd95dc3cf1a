/*
 * On confirm, parses the dialog's first field as an integer into alphaMax. A parse failure leaves
 * the previous value unchanged and triggers no further dialog.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SetIntFieldClick implements DialogInterface.OnClickListener {
	final viewEditPartlyColor owner;

	SetIntFieldClick(viewEditPartlyColor owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		try {
			owner.alphaMax = Integer.parseInt(owner.dialogs.firstValue.getText()
					.toString());
		} catch (NumberFormatException e) {
		}
	}
}
