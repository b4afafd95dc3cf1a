/*
 * Dialog button that leaves without saving. releaseResources runs while finishing is true, so the
 * image view draws nothing meanwhile, then the owner closes without another prompt.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class BrightnessConfirmClickListener implements DialogInterface.OnClickListener {
   final viewEditBrightness owner;

   BrightnessConfirmClickListener(viewEditBrightness owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int whichButton) {
      this.owner.finishing = true;
      this.owner.releaseResources();
      this.owner.finishing = false;
      viewEditBrightness.closeWithoutAsking(this.owner);
   }
}
