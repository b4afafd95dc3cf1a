/*
 * Cancelling the dialog runs the owner's onBackPressed through this listener; no values are read
 * or stored.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class DismissAfterVCancel implements DialogInterface.OnCancelListener {
	final viewEditPartlyColor owner;

	DismissAfterVCancel(viewEditPartlyColor owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		owner.onBackPressed();
	}
}
