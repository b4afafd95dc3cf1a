/*
 * Button handler that only passes the click on to the owner's advanceStage method, with no work of
 * its own.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;

final class DistortButtonClickListener implements View.OnClickListener {
   final viewEditDistortPartly owner;

   DistortButtonClickListener(viewEditDistortPartly activity) {
      super();
      this.owner = activity;
   }

   @Override
   public final void onClick(View view) {
      this.owner.advanceStage();
   }
}
