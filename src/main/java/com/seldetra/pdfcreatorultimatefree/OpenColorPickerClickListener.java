/*
 * Click handler that opens a color picker seeded with the owner's color3 and hands the chosen
 * color to a RotateValueListener.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;

final class OpenColorPickerClickListener
		implements View.OnClickListener {

	final ImageEffectDialogs owner;

	OpenColorPickerClickListener(
			ImageEffectDialogs imageEffectDialogs) {
		this.owner = imageEffectDialogs;
	}

	@Override
	public final void onClick(
			View v) {
		new ColorPickerDialog(this.owner.context, new RotateValueListener(this), this.owner.color3).show();
	}
}
