/*
 * Colour callback that stores the selected colour in color1 of the ImageEffectDialogs object,
 * reached through the listener that opened the picker.
 */
package com.seldetra.pdfcreatorultimatefree;

final class PickerValueListener implements ColorListener {
   final OpenValuePickerListener owner;

   PickerValueListener(OpenValuePickerListener listener) {
      super();
      this.owner = listener;
   }

   @Override
   public final void onColorSelected(int color) {
      this.owner.owner.color1 = color;
   }
}
