/*
 * Turns a dialog cancel into a call to onBackPressed on the owning viewEditPartlyColor, so
 * cancelling acts like pressing back.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class DismissCancel12 implements android.content.DialogInterface.OnCancelListener {

    DismissCancel12(viewEditPartlyColor parent) {
		owner = parent;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		owner.onBackPressed();
	}

	final viewEditPartlyColor owner;
}
