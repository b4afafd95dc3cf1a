/*
 * Handles dialog cancellation by calling the owner's onBackPressed; neither the dialog nor any
 * stored value is touched.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class DismissAfterKCancel implements DialogInterface.OnCancelListener {
	final viewEditPartlyColor owner;

	DismissAfterKCancel(viewEditPartlyColor owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		owner.onBackPressed();
	}
}
