/*
 * Cancel handler that calls the editor's onBackPressed, so cancelling the dialog acts like the
 * back key.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class CancelBackListener
		implements DialogInterface.OnCancelListener {

	final viewEditPartlyColor owner;

	CancelBackListener(
			viewEditPartlyColor viewEditPartlyColor) {
		this.owner = viewEditPartlyColor;
	}

	@Override
	public final void onCancel(
			DialogInterface dialogInterface) {
		this.owner.onBackPressed();
	}
}
