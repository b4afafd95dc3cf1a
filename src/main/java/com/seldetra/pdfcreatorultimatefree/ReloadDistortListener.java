package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ReloadDistortListener implements android.content.DialogInterface.OnClickListener {
   final viewEditDistortPartly owner;

   ReloadDistortListener(viewEditDistortPartly activity) {
      super();
      this.owner = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // closing is set only while releaseResources runs. It is cleared again before closeWithoutAsking is
      // called.
      this.owner.closing = true;
      this.owner.releaseResources();
      this.owner.closing = false;
      viewEditDistortPartly.closeWithoutAsking(this.owner);
   }
}
