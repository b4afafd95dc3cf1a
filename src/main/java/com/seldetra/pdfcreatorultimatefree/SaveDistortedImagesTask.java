/*
 * Background save for the distort screen. It copies from DataAll's workDir to the page image path,
 * then rebuilds the page's _thumb.jpg from a sampled decode at DataAll's JPEG quality. On success
 * it posts FinishDistortSave and then FinishDistortSaveCleanup. On any exception it clears
 * closing, stores a report in statusText and posts ShowDistortSaveError.
 */
package com.seldetra.pdfcreatorultimatefree;

final class SaveDistortedImagesTask implements Runnable {
   final ConfirmDistortListener owner;

   SaveDistortedImagesTask(ConfirmDistortListener listener) {
      super();
      this.owner = listener;
   }

   @Override
   public final void run() {
      try {
         this.owner.owner.runOnUiThread(new ShowDistortingMessage(this));
         this.owner.owner.closing = true;
         String imagePath = DataAll.getSavedDirectory(this.owner.owner) + this.owner.owner.fileName + "/" + this.owner.owner.imageName + ".jpg";
         FileUtils.copyFileSafe(DataAll.getInstance().workDir, imagePath);

         try {
            System.gc();
         } catch (Exception e) {
            ;
         }

         this.owner.owner.runOnUiThread(new ShowPreviewCreatingMessage(this));
         String thumbPath = DataAll.getSavedDirectory(this.owner.owner) + this.owner.owner.fileName + "/" + this.owner.owner.imageName + "_thumb.jpg";
         // The thumbnail is decoded from the image path just written and sampled to about 100 by
         // 100.
         FileUtils.saveJpegQuality(AppUtils.decodeSampledBitmap(imagePath, 100, 100), thumbPath, DataAll.getInstance().jpegQuality);
         this.owner.owner.closing = false;
         this.owner.owner.runOnUiThread(new FinishDistortSave(this));
         this.owner.owner.runOnUiThread(new FinishDistortSaveCleanup(this));
      } catch (Exception e) {
         this.owner.owner.closing = false;
         this.owner.owner.statusText = AppUtils.buildErrorReport(this.owner.owner, e);
         this.owner.owner.runOnUiThread(new ShowDistortSaveError(this));
      }

   }
}
