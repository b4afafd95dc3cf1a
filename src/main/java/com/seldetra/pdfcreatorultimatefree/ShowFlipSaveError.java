/*
 * UI-thread error step for SaveFlipPagesTask. It closes the progress dialog, ignoring failures,
 * and shows the report in placeholder in an "Error" dialog.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowFlipSaveError implements Runnable {
   final SaveFlipPagesTask owner;

   ShowFlipSaveError(SaveFlipPagesTask task) {
      super();
      this.owner = task;
   }

   @Override
   public final void run() {
      try {
         this.owner.owner.owner.progressDialog.dismissDialog();
      } catch (Exception e) {
         ;
      }

      AppUtils.showMessageDialog(this.owner.owner.owner, "Error", this.owner.owner.owner.placeholder, "Ok");
   }
}
