/*
 * Turns a dialog cancel into a call to onBackPressed on the owning viewEditPartlyColor, so
 * cancelling acts like pressing back.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class DismissCancel13 implements android.content.DialogInterface.OnCancelListener {

    DismissCancel13(viewEditPartlyColor parent) {
		owner = parent;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		owner.onBackPressed();
	}

	final viewEditPartlyColor owner;
}
