/*
 * Runs on the UI thread after a failed brighten pass. It closes the progress dialog, then shows
 * the error report that BrightenTask stored in label.
 */
package com.seldetra.pdfcreatorultimatefree;

final class BrightenErrorRunnable implements Runnable {
   final BrightenTask owner;

   BrightenErrorRunnable(BrightenTask owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      try {
         this.owner.owner.owner.progress.dismissDialog();
      } catch (Exception e) {
         ;
      }

      AppUtils.showMessageDialog(this.owner.owner.owner, "Error", this.owner.owner.owner.label, "Ok");
   }
}
