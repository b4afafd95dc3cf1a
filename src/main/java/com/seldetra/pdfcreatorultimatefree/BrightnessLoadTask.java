/*
 * Worker-thread load of the page image. It posts a loading status, decodes the file sampled to the
 * view width and height that SizeUpdateTimerTask measured, then posts a redraw, or an error report
 * on failure.
 */
package com.seldetra.pdfcreatorultimatefree;

final class BrightnessLoadTask implements Runnable {
   final viewEditBrightness owner;

   BrightnessLoadTask(viewEditBrightness owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      try {
         this.owner.runOnUiThread(new LoadingMessageRunnable(this));
         String path = DataAll.getSavedDirectory(this.owner);
         // The path is the saved directory, then fileName, a slash, and imageName with ".jpg".
         path = path + this.owner.fileName + "/" + this.owner.imageName + ".jpg";
         this.owner.bitmap = AppUtils.decodeSampledBitmap(path, this.owner.width, this.owner.height);
         // loadedBitmap keeps this decode as the fixed base that each brighten or darken step
         // reprocesses.
         this.owner.loadedBitmap = this.owner.bitmap;
         this.owner.finishing = false;
         this.owner.runOnUiThread(new RefreshAfterLoadRunnable(this));
      } catch (Exception e) {
         this.owner.finishing = false;
         this.owner.label = AppUtils.buildErrorReport(this.owner, e);
         this.owner.runOnUiThread(new ShowLoadErrorRunnable(this));
      }
   }
}
