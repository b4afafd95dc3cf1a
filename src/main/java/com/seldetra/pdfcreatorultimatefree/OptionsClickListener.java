/*
 * Opens a ColorPickerDialog on the holder's context, starting from holder.color1 and given a
 * BoundIntListener that wraps this listener.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;

final class OptionsClickListener implements View.OnClickListener {
	final ImageEffectDialogs holder;
	OptionsClickListener(ImageEffectDialogs imageeffectdialogs) {
		holder = imageeffectdialogs;
	}

	public final void onClick(View view) {
		ColorPickerDialog colorpickerdialog = new ColorPickerDialog(holder.context, new BoundIntListener(this), holder.color1);
		colorpickerdialog.show();
	}
}
