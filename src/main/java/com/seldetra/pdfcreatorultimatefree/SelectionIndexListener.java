/*
 * Color-pick callback that writes the chosen color into color1 on the owner of the given
 * ImageChooserClickListener, replacing any earlier pick.
 */
package com.seldetra.pdfcreatorultimatefree;

final class SelectionIndexListener implements ColorListener {
    final ImageChooserClickListener owner;

    SelectionIndexListener(ImageChooserClickListener clickListener) {
        owner = clickListener;
    }

    @Override
    public final void onColorSelected(int color) {
        owner.owner.color1 = color;
    }
}
