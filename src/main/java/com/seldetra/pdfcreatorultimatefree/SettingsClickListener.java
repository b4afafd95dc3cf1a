/*
 * On click, opens a ColorPickerDialog seeded with the owner's color2, with a DialogValueListener
 * that stores the chosen color back into that same field.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;

final class SettingsClickListener implements android.view.View.OnClickListener {
	final ImageEffectDialogs owner;

	SettingsClickListener(ImageEffectDialogs imageeffectdialogs) {
		owner = imageeffectdialogs;
	}

	@Override
	public final void onClick(View view) {
		DialogValueListener dialogvaluelistener = new DialogValueListener(this);
		(new ColorPickerDialog(owner.context, dialogvaluelistener, owner.color2)).show();
	}
}
