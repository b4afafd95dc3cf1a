/*
 * Dialog button handler that saves whether the helper's first checkbox is ticked, under the key
 * "mssg_info1" in the owner's message flags.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SaveInfoCheckListener implements DialogInterface.OnClickListener {
   final viewEditDocInfo owner;

   SaveInfoCheckListener(viewEditDocInfo activity) {
      super();
      this.owner = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      boolean checked = this.owner.dialogHelper.firstCheck.isChecked();
      this.owner.messageFlags.setBoolean("mssg_info1", checked);
   }
}
