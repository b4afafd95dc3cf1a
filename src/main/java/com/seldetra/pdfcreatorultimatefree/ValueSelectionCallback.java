/*
 * Receives the color picked in the dialog that OpenPickerClickListener opens and stores it in the
 * settings' color1.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ValueSelectionCallback implements ColorListener {
    final OpenPickerClickListener owner;

    ValueSelectionCallback(OpenPickerClickListener owner) {
        this.owner = owner;
        return;
    }

    @Override
    public final void onColorSelected(int color) {
        this.owner.settings.color1 = color;
        return;
    }
}
