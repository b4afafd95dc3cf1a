/*
 * Color callback that stores the picked color in color2 of the outer owner's owner.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ProgressListener
		implements ColorListener {

	final OpenColorDialogClick owner;

	ProgressListener(
			OpenColorDialogClick openColorDialogClick) {
		this.owner = openColorDialogClick;
	}

	@Override
	public final void onColorSelected(
			int color) {
		this.owner.owner.color2 = color;
	}
}
