/*
 * Color callback that writes each picked color into color1 on the owner of its
 * OpenOptionsClickListener.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ValueChangeListener implements ColorListener {
	final OpenOptionsClickListener owner;

	ValueChangeListener(OpenOptionsClickListener owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onColorSelected(int color) {
		owner.owner.color1 = color;
	}
}
