/*
 * Opens a ColorPickerDialog that starts at the host's color2 and writes the chosen color back to
 * it.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;

final class ShowPickerClickListener implements View.OnClickListener {
  final ImageEffectDialogs host;
  ShowPickerClickListener(ImageEffectDialogs host) {
    super();
    this.host = host;
  }
  @Override
  public final void onClick(View v) {
    // The callback keeps this listener so it can reach the host when a color is picked.
    final ColorPickerDialog colorPicker = new ColorPickerDialog(host.context, new ValueChangedCallback(this), host.color2);
    colorPicker.show();
  }
  
}
