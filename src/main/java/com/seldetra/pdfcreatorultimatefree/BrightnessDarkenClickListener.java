/*
 * Starts one darken step without blocking the UI thread. It replaces any open progress dialog with
 * a wait message, then runs BrightnessDarkenTask on a new Thread stored in the owner's worker
 * field.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;

final class BrightnessDarkenClickListener implements View.OnClickListener {
   final viewEditBrightness owner;

   BrightnessDarkenClickListener(viewEditBrightness owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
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

      this.owner.worker = new Thread(new BrightnessDarkenTask(this));
      this.owner.worker.start();
   }
}
