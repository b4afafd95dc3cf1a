/*
 * Color picker callback that stores the chosen color in color3 on the owner, reached through the
 * picker's click listener.
 */
package com.seldetra.pdfcreatorultimatefree;

final class RotateValueListener implements ColorListener {
    final OpenColorPickerClickListener host;

    RotateValueListener(OpenColorPickerClickListener openclickpicker) {
        host = openclickpicker;
    }

    @Override
    public final void onColorSelected(int color) {
        host.owner.color3 = color;
    }
}
