/*
 * Stores each color the picker reports into the host's color2, where later apply listeners read
 * it.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ValueChangedCallback implements ColorListener {
  final ShowPickerClickListener owner;
  ValueChangedCallback(ShowPickerClickListener owner) {
    super();
    this.owner = owner;
  }
  @Override
  public final void onColorSelected(int color) {
    owner.host.color2 = color;
  }
  
}
