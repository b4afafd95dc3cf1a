/*
 * Background save for the flip screen. It applies each pending flip to the page file on disk,
 * running one decode, flip and save round for each flag that is set, then rebuilds the page's
 * _thumb.jpg. Progress messages and the final FinishFlipPageSave and FinishFlipSaveCleanup steps
 * are posted with runOnUiThread. On an exception it stores a report in placeholder and posts
 * ShowFlipSaveError.
 */
package com.seldetra.pdfcreatorultimatefree;

final class SaveFlipPagesTask implements Runnable {
   final ConfirmFlipSaveListener owner;

   SaveFlipPagesTask(ConfirmFlipSaveListener listener) {
      super();
      this.owner = listener;
   }

   @Override
   public final void run() {
      try {
         this.owner.owner.closing = true;
         this.owner.owner.runOnUiThread(new ShowFlipCreatingMessage(this));
         System.gc();
         String imagePath = DataAll.getSavedDirectory(this.owner.owner) + this.owner.owner.fileName + "/" + this.owner.owner.imageIndex + ".jpg";
         // The rounds run in the order horizontal (mode 1), vertical (mode 2), then diagonal (mode
         // 3). Each round decodes the file the previous round saved, so when two flags are set the
         // second flip applies to the already flipped image. When no flag is set the page file is
         // not rewritten.
         if(this.owner.owner.flippedHorizontally) {
            this.owner.owner.bitmapHolder.flipMode = 1;
            FileUtils.saveJpeg(this.owner.owner.bitmapHolder.applyFlip(AppUtils.decodeBitmap(imagePath), this.owner.owner.progressDialog), imagePath);
         }

         if(this.owner.owner.flippedVertically) {
            this.owner.owner.bitmapHolder.flipMode = 2;
            FileUtils.saveJpeg(this.owner.owner.bitmapHolder.applyFlip(AppUtils.decodeBitmap(imagePath), this.owner.owner.progressDialog), imagePath);
         }

         if(this.owner.owner.flippedDiagonally) {
            this.owner.owner.bitmapHolder.flipMode = 3;
            FileUtils.saveJpeg(this.owner.owner.bitmapHolder.applyFlip(AppUtils.decodeBitmap(imagePath), this.owner.owner.progressDialog), imagePath);
         }

         this.owner.owner.runOnUiThread(new ShowFlipPreviewCreatingMessage(this));

         try {
            System.gc();
         } catch (Exception e) {
            ;
         }

         this.owner.owner.runOnUiThread(new ShowFlipPreviewMessage(this));
         String thumbPath = DataAll.getSavedDirectory(this.owner.owner) + this.owner.owner.fileName + "/" + this.owner.owner.imageIndex + "_thumb.jpg";
         // The thumbnail comes from the final file after all flips. It is sampled to about 100 by
         // 100 and saved at DataAll's JPEG quality.
         FileUtils.saveJpegQuality(AppUtils.decodeSampledBitmap(imagePath, 100, 100), thumbPath, DataAll.getInstance().jpegQuality);
         this.owner.owner.closing = false;
         this.owner.owner.runOnUiThread(new FinishFlipPageSave(this));
         this.owner.owner.runOnUiThread(new FinishFlipSaveCleanup(this));
      } catch (Exception e) {
         this.owner.owner.closing = false;
         this.owner.owner.placeholder = AppUtils.buildErrorReport(this.owner.owner, e);
         this.owner.owner.runOnUiThread(new ShowFlipSaveError(this));
      }
   }
}
