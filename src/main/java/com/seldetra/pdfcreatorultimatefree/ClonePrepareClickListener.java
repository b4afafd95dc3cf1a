/*
 * Dialog button that starts the clone render. It replaces the progress dialog with a wait message,
 * then runs CloneRenderTask on a new Thread stored in worker, off the UI thread.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ClonePrepareClickListener implements DialogInterface.OnClickListener {
   final viewEditClone owner;

   ClonePrepareClickListener(viewEditClone owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int whichButton) {
      try {
         this.owner.progress.dismissDialog();
      } catch (Exception e) {
         ;
      }

      try {
         this.owner.progress.showMessage("Please wait...");
      } catch (Exception e) {
         ;
      }

      this.owner.worker = new Thread(new CloneRenderTask(this));
      this.owner.worker.start();
   }
}
