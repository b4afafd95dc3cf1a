package com.seldetra.pdfcreatorultimatefree;

import android.view.View;

/**
 * Opens a ColorPickerDialog that starts at the settings' current color1. The picked color comes
 * back through ValueSelectionCallback, which stores it in color1.
 */
final class OpenPickerClickListener implements View.OnClickListener {
    final ImageEffectDialogs settings;

    OpenPickerClickListener(ImageEffectDialogs settings) {
        this.settings = settings;
        return;
    }

    @Override
    public final void onClick(View view) {
        new ColorPickerDialog(this.settings.context, new ValueSelectionCallback(this), this.settings.color1).show();
        return;
    }
}
