package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnCancelListener {
	final viewEdit owner;

	CancelListener(viewEdit vieweditvar) {
		owner = vieweditvar;
	}

	@Override
	public final void onCancel(DialogInterface dialoginterface)
	{
		// Hands the cancel off to viewEdit.onCancelled for this activity.
		viewEdit.onCancelled(owner);
	}
}
