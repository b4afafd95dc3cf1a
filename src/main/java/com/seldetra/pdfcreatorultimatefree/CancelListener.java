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
		// Cancelling the name dialog finishes the editor activity.
		owner.finish();
	}
}
