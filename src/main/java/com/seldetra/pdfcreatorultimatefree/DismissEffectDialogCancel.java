/*
 * Cancelling the effect dialog routes to the owner's onBackPressed through this listener; the
 * dialog argument is ignored.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class DismissEffectDialogCancel implements
		DialogInterface.OnCancelListener {
	final viewEditPartlyColor owner;

	DismissEffectDialogCancel(viewEditPartlyColor owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		owner.onBackPressed();
	}
}
