package com.seldetra.pdfcreatorultimatefree;

final class FinishFlipSaveCleanup implements Runnable {
   final SaveFlipPagesTask owner;

   FinishFlipSaveCleanup(SaveFlipPagesTask task) {
      super();
      this.owner = task;
   }

   @Override
   public final void run() {
      // Pages reload before the dialog closes. An exception from loadPages skips the release and
      // closeWithoutAsking.
      DataAll.getInstance().loadPages(this.owner.owner.owner, DataAll.getInstance().folderName);

      try {
         this.owner.owner.owner.progressDialog.dismissDialog();
      } catch (Exception e) {
         ;
      }

      this.owner.owner.owner.releaseResources();
      viewEditFlip.closeWithoutAsking(this.owner.owner.owner);
   }
}
