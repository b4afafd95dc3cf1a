/*
 * Every press routed here, whatever the button index, results in a single call to the owner's
 * onBackPressed, as if back were pressed.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class DismissAfterFourClick implements DialogInterface.OnClickListener {
	final viewEditPartlyColor owner;

	DismissAfterFourClick(viewEditPartlyColor owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		owner.onBackPressed();
	}
}
