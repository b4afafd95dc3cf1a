/*
 * Receives a picked color and stores it in color1 of the listener's owner.
 */
package com.seldetra.pdfcreatorultimatefree;

final class IndexListenerImpl implements ColorListener {
   final ShowOptionsClickListener owner;

   IndexListenerImpl(ShowOptionsClickListener owner) {
      this.owner = owner;
   }

   @Override
   public final void onColorSelected(int color) {
      this.owner.owner.color1 = color;
   }
}
