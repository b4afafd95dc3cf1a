/*
 * Stores a picked color into color1 of the holder that its OptionsClickListener owner exposes.
 */
package com.seldetra.pdfcreatorultimatefree;

final class BoundIntListener implements ColorListener {
	final OptionsClickListener owner;

	BoundIntListener(OptionsClickListener optionsclicklistener) {
		owner = optionsclicklistener;
	}

	@Override
	public final void onColorSelected(int i) {
		owner.holder.color1 = i;
	}
}
