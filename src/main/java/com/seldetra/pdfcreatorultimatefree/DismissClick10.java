/*
 * Handles a click on any dialog button by calling onBackPressed on the owning viewEditPartlyColor;
 * neither the dialog nor whichButton changes the outcome.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class DismissClick10 implements android.content.DialogInterface.OnClickListener {

    DismissClick10(viewEditPartlyColor parent) {
		owner = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
		owner.onBackPressed();
	}

	final viewEditPartlyColor owner;
}
