/*
 * Cancel listener that reacts to a dialog cancellation only by calling the owner's onBackPressed.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class DismissCancel implements DialogInterface.OnCancelListener {

	final viewEditPartlyColor owner;

	DismissCancel(viewEditPartlyColor owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		owner.onBackPressed();
	}
}
