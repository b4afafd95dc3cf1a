package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class CloneValueInputListener implements DialogInterface.OnClickListener {
   final viewEditClone owner;

   CloneValueInputListener(viewEditClone owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int whichButton) {
      // Empty or non-numeric text makes parseInt throw NumberFormatException, which is caught here,
      // leaving opacity unchanged.
      try {
         this.owner.opacity = Integer.parseInt(this.owner.dialogFactory.firstValue.getText().toString());
      } catch (NumberFormatException e) {
      }
   }
}
