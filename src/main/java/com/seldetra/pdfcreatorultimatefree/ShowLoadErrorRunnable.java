/*
 * Runs on the UI thread after a failed image load. It closes the progress dialog, then shows the
 * error report that BrightnessLoadTask stored in label.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowLoadErrorRunnable implements Runnable {
   final BrightnessLoadTask owner;

   ShowLoadErrorRunnable(BrightnessLoadTask owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      try {
         this.owner.owner.progress.dismissDialog();
      } catch (Exception e) {
         ;
      }

      AppUtils.showMessageDialog(this.owner.owner, "Error", this.owner.owner.label, "Ok");
   }
}
