package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class RerenderClickListener
		implements DialogInterface.OnClickListener {

	final viewEditPartlyColor owner;

	RerenderClickListener(
			viewEditPartlyColor viewEditPartlyColor) {
		this.owner = viewEditPartlyColor;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
		// loading is raised only around releaseResources and is cleared before the refresh.
		this.owner.loading = true;
		this.owner.releaseResources();
		this.owner.loading = false;
		viewEditPartlyColor.closeWithoutAsking(this.owner);
	}
}
