package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ReloadFlipListener implements android.content.DialogInterface.OnClickListener {
   final viewEditFlip owner;

   ReloadFlipListener(viewEditFlip activity) {
      super();
      this.owner = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // closing covers only releaseResources. It is cleared before closeWithoutAsking closes the screen.
      this.owner.closing = true;
      this.owner.releaseResources();
      this.owner.closing = false;
      viewEditFlip.closeWithoutAsking(this.owner);
   }
}
