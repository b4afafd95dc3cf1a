/*
 * Confirm-button handler that starts saving the distorted image. It resets the owner's progress
 * dialog to a wait message, then runs SaveDistortedImagesTask on a new thread kept in the owner's
 * worker field.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ConfirmDistortListener implements android.content.DialogInterface.OnClickListener {
   final viewEditDistortPartly owner;

   ConfirmDistortListener(viewEditDistortPartly activity) {
      super();
      this.owner = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // The dismiss runs first so that the wait message replaces any dialog still open. Exceptions
      // from either call are ignored, so the thread starts anyway.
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

      viewEditDistortPartly activity = this.owner;
      Thread thread = new Thread(new SaveDistortedImagesTask(this));
      activity.worker = thread;
      this.owner.worker.start();
   }
}
