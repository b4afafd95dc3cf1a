/*
 * Button handler that ignores which button was pressed and calls the owner's onBackPressed, so the
 * press behaves like the back key.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class DismissAfterBClick implements DialogInterface.OnClickListener {
	final viewEditPartlyColor owner;

	DismissAfterBClick(viewEditPartlyColor owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		owner.onBackPressed();
	}
}
