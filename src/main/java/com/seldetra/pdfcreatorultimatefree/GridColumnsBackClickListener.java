/*
 * Dialog click handler that sends the button press to the editor's onBackPressed, so the button
 * acts like the back key.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class GridColumnsBackClickListener
		implements DialogInterface.OnClickListener {

	final viewEditPartlyColor owner;

	GridColumnsBackClickListener(
			viewEditPartlyColor viewEditPartlyColor) {
		this.owner = viewEditPartlyColor;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
		this.owner.onBackPressed();
	}
}
