/*
 * Handles confirmation of the clone start dialog. The checkbox state is stored under the
 * mssg_clipart_start preference, then promptValue is called.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class CloneConfirmClickListener implements DialogInterface.OnClickListener {
   final viewEditClone owner;

   CloneConfirmClickListener(viewEditClone owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int whichButton) {
      boolean checked = this.owner.dialogFactory.firstCheck.isChecked();
      this.owner.prefs.setBoolean("mssg_clipart_start", checked);
      this.owner.promptValue();
   }
}
