/*
 * Starts one brighten step without blocking the UI thread. It replaces any open progress dialog
 * with a wait message, then runs BrightenTask on a new Thread stored in the owner's worker field.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;

final class BrightenClickListener implements View.OnClickListener {
   final viewEditBrightness owner;

   BrightenClickListener(viewEditBrightness owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      // Dismissing first means the wait message replaces any dialog still open. Failures of either
      // call are ignored.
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

      this.owner.worker = new Thread(new BrightenTask(this));
      this.owner.worker.start();
   }
}
