/*
 * UI-thread error step for LoadFlipImageTask. It closes the progress dialog, ignoring failures,
 * and shows the report in placeholder in an "Error" dialog.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowFlipLoadError implements Runnable {
   final LoadFlipImageTask owner;

   ShowFlipLoadError(LoadFlipImageTask task) {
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

      AppUtils.showMessageDialog(this.owner.owner, "Error", this.owner.owner.placeholder, "Ok");
   }
}
