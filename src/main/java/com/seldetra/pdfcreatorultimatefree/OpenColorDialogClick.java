/*
 * On a view click, opens a color picker that starts from the owner's color2 and reports its result
 * through a ProgressListener built around this handler.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;

final class OpenColorDialogClick implements View.OnClickListener {
	final ImageEffectDialogs owner;

	OpenColorDialogClick(ImageEffectDialogs owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		new ColorPickerDialog(owner.context, new ProgressListener(this),
				owner.color2).show();
	}
}
