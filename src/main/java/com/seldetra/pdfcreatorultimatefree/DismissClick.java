/*
 * Button handler that ignores its dialog and button index and only calls the owner's
 * onBackPressed.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class DismissClick implements DialogInterface.OnClickListener {

	final viewEditPartlyColor owner;

	DismissClick(viewEditPartlyColor owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		owner.onBackPressed();
	}
}
