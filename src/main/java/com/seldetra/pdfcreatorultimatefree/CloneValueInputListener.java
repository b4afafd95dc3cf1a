package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class CloneValueInputListener implements DialogInterface.OnClickListener {
   final viewEditClone owner;

   CloneValueInputListener(viewEditClone owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int whichButton) {
      // Empty or non-numeric text makes parseInt throw NumberFormatException out of this handler.
      this.owner.opacity = Integer.parseInt(this.owner.dialogFactory.firstValue.getText().toString());
   }
}
