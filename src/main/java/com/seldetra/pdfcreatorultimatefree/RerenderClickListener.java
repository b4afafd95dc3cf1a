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
		// busy is raised only around releaseResources and is cleared before the refresh.
		this.owner.busy = true;
		this.owner.releaseResources();
		this.owner.busy = false;
		viewEditPartlyColor.refreshImage(this.owner);
	}
}
