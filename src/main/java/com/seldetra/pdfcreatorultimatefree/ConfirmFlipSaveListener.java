/*
 * Confirm-button handler that starts writing the flipped page to disk. The progress dialog is
 * reset to "Please wait..." and SaveFlipPagesTask runs on a new thread stored in worker.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ConfirmFlipSaveListener implements android.content.DialogInterface.OnClickListener {
   final viewEditFlip owner;

   ConfirmFlipSaveListener(viewEditFlip activity) {
      super();
      this.owner = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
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
      // Each click makes a new thread and overwrites worker with it, so only the latest thread
      // stays referenced there.
      Thread thread = new Thread(new SaveFlipPagesTask(this));
      activity.worker = thread;
      this.owner.worker.start();
   }
}
