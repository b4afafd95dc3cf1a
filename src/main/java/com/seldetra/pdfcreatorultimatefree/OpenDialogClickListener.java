/*
 * Opens a ColorPickerDialog on the owner's context when the view is clicked, starting from
 * owner.color3 and passing an ImageIndexListener that wraps this listener.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;

final class OpenDialogClickListener implements android.view.View.OnClickListener {
	
	final ImageEffectDialogs owner;
	
	OpenDialogClickListener(ImageEffectDialogs owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View v) {
		new ColorPickerDialog(owner.context, new ImageIndexListener(this), owner.color3).show();
	}
}
