package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class CloneRadiusInputListener implements DialogInterface.OnClickListener {
   final viewEditClone owner;

   CloneRadiusInputListener(viewEditClone owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int whichButton) {
      // drawSize is in view pixels. Empty or non-numeric text makes parseInt throw
      // NumberFormatException, which is caught here, leaving drawSize unchanged.
      try {
         this.owner.drawSize = Integer.parseInt(this.owner.dialogFactory.firstValue.getText().toString());
      } catch (NumberFormatException e) {
      }
   }
}
