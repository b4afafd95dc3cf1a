/*
 * Click handler that resets the progress dialog to "Please wait..." and runs FlipTaskOne on a new
 * thread stored in the owner's worker field.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;

final class StartFlipSaveListener implements View.OnClickListener {
   final viewEditFlip owner;

   StartFlipSaveListener(viewEditFlip activity) {
      super();
      this.owner = activity;
   }

   @Override
   public final void onClick(View view) {
      // The dismiss comes first so that the wait message replaces any open dialog. Exceptions from
      // either call are ignored, so the thread still starts.
      try {
         this.owner.progressDialog.dismissDialog();
      } catch (Exception e) {
         ;
      }

      try {
         this.owner.progressDialog.showMessage("Please wait...");
      } catch (Exception e) {
         ;
      }

      viewEditFlip activity = this.owner;
      Thread thread = new Thread(new FlipTaskOne(this));
      activity.worker = thread;
      this.owner.worker.start();
   }
}
