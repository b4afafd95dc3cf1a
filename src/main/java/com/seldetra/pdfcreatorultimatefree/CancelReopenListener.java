/*
 * Responds to a dialog being cancelled by calling editImage on the owning viewEditPartlyColor, and
 * ignores which dialog was cancelled.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class CancelReopenListener implements android.content.DialogInterface.OnCancelListener {

	CancelReopenListener(viewEditPartlyColor parent) {
		owner = parent;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		owner.editImage();
	}

	final viewEditPartlyColor owner;

}
