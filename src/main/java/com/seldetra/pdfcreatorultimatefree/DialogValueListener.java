/*
 * Stores a picked color into color2 of the ImageEffectDialogs reached through its
 * SettingsClickListener owner.
 */
package com.seldetra.pdfcreatorultimatefree;

final class DialogValueListener implements ColorListener {
	final SettingsClickListener owner;

	DialogValueListener(SettingsClickListener settingsclicklistener) {
		owner = settingsclicklistener;
	}

	@Override
	public final void onColorSelected(int i) {
		owner.owner.color2 = i;
	}
}
