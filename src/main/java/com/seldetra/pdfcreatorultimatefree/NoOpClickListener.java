/*
 * A dialog click listener that does nothing, so a button click only closes the dialog.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class NoOpClickListener implements android.content.DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
