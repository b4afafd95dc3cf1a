/*
 * Dialog button that saves the edit. It replaces the progress dialog with a wait message, then
 * runs BrightnessSaveTask on a new Thread stored in worker, so the full-size image is processed
 * off the UI thread.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class BrightnessApplyClickListener implements DialogInterface.OnClickListener {
   final viewEditBrightness owner;

   BrightnessApplyClickListener(viewEditBrightness owner) {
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

      this.owner.worker = new Thread(new BrightnessSaveTask(this));
      this.owner.worker.start();
   }
}
