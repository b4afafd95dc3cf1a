/*
 * Click listener whose only state is its owner, the editor, which does the work for any view it is
 * attached to.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;

final class ViewButtonClickListener
		implements View.OnClickListener {

	final viewEditPartlyColor owner;

	ViewButtonClickListener(
			viewEditPartlyColor viewEditPartlyColor) {
		this.owner = viewEditPartlyColor;
	}

	/**
	 * Delegates entirely to returnChanged on the owner.
	 */
	@Override
	public final void onClick(
			View view) {
		this.owner.returnChanged();
	}
}
