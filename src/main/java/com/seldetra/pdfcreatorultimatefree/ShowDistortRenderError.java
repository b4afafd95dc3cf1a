/*
 * UI-thread error step for DistortRenderTask. It closes the progress dialog, ignoring failures,
 * and shows the report in statusText in an "Error" dialog.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowDistortRenderError implements Runnable {
   final DistortRenderTask owner;

   ShowDistortRenderError(DistortRenderTask task) {
      super();
      this.owner = task;
   }

   @Override
   public final void run() {
      try {
         this.owner.owner.progressDialog.dismissDialog();
      } catch (Exception e) {
         ;
      }

      AppUtils.showMessageDialog(this.owner.owner, "Error", this.owner.owner.statusText, "Ok");
   }
}
