/*
 * Cancelling the dialog leads to the same promptValue call as confirming it.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class CloneCancelListener implements DialogInterface.OnCancelListener {
   final viewEditClone owner;

   CloneCancelListener(viewEditClone owner) {
      this.owner = owner;
   }

   @Override
   public final void onCancel(DialogInterface dialogInterface) {
      this.owner.promptValue();
   }
}
