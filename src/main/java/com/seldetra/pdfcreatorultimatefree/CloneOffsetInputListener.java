package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class CloneOffsetInputListener implements DialogInterface.OnClickListener {
   final viewEditClone owner;

   CloneOffsetInputListener(viewEditClone owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int whichButton) {
      // Empty or non-numeric text makes parseInt throw NumberFormatException, which is caught here,
      // leaving spacing unchanged.
      try {
         this.owner.spacing = Integer.parseInt(this.owner.dialogFactory.firstValue.getText().toString());
      } catch (NumberFormatException e) {
      }
   }
}
