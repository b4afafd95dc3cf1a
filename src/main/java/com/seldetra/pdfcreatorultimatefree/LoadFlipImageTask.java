/*
 * Background job that decodes the page file named by imageIndex into the owner's bitmap, sampled
 * to the view size. On success it posts FinishFlipImageLoad to the UI thread. On any exception it
 * stores a report in placeholder and posts ShowFlipLoadError.
 */
package com.seldetra.pdfcreatorultimatefree;

final class LoadFlipImageTask implements Runnable {
   final viewEditFlip owner;

   LoadFlipImageTask(viewEditFlip activity) {
      super();
      this.owner = activity;
   }

   @Override
   public final void run() {
      try {
         this.owner.runOnUiThread(new ShowLoadingImageMessage(this));
         String path = DataAll.getSavedDirectory(this.owner) + this.owner.fileName + "/" + this.owner.imageIndex + ".jpg";
         this.owner.bitmap = AppUtils.decodeSampledBitmap(path, this.owner.imageWidth, this.owner.imageHeight);
         // closing is cleared on both paths so that FlipImageView draws again.
         this.owner.closing = false;
         this.owner.runOnUiThread(new FinishFlipImageLoad(this));
      } catch (Exception e) {
         this.owner.closing = false;
         this.owner.placeholder = AppUtils.buildErrorReport(this.owner, e);
         this.owner.runOnUiThread(new ShowFlipLoadError(this));
      }
   }
}
