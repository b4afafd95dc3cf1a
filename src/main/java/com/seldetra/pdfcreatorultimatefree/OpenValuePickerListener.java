/*
 * Click handler that opens a ColorPickerDialog starting from color1. A PickerValueListener writes
 * the chosen colour back into color1.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;

final class OpenValuePickerListener implements View.OnClickListener {
   final ImageEffectDialogs owner;

   OpenValuePickerListener(ImageEffectDialogs dialogs) {
      super();
      this.owner = dialogs;
   }

   @Override
   public final void onClick(View view) {
      (new ColorPickerDialog(this.owner.context, new PickerValueListener(this), this.owner.color1)).show();
   }
}
