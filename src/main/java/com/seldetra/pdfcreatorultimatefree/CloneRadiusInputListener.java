package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class CloneRadiusInputListener implements DialogInterface.OnClickListener {
   final viewEditClone owner;

   CloneRadiusInputListener(viewEditClone owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int whichButton) {
      // drawSize is in view pixels. Empty or non-numeric text throws NumberFormatException out of
      // this handler.
      this.owner.drawSize = Integer.parseInt(this.owner.dialogFactory.firstValue.getText().toString());
   }
}
