/*
 * UI-thread error step for SaveDistortedImagesTask. It closes the progress dialog, ignoring
 * failures, and shows the report left in statusText in an "Error" dialog.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowDistortSaveError implements Runnable {
   final SaveDistortedImagesTask owner;

   ShowDistortSaveError(SaveDistortedImagesTask task) {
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

      AppUtils.showMessageDialog(this.owner.owner.owner, "Error", this.owner.owner.owner.statusText, "Ok");
   }
}
