/*
 * On a click, shows a ColorPickerDialog that starts from owner.color1 and has this listener
 * wrapped in a new ValueChangeListener.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;

final class OpenOptionsClickListener implements android.view.View.OnClickListener {

    OpenOptionsClickListener(ImageEffectDialogs parent) {
		owner = parent;
	}

	@Override
	public final void onClick(View v) {
        (new ColorPickerDialog(owner.context, new ValueChangeListener(this), owner.color1)).show();
	}

	final ImageEffectDialogs owner;

}
