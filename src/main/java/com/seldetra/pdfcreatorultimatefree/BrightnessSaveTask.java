/*
 * Worker-thread save. It decodes the stored image without sampling, applies changeLevel through
 * bitmapHolder, overwrites the same JPEG and rebuilds its _thumb file. Status messages, a page
 * reload and the close are posted to the UI thread in that order. Any exception posts an error
 * report instead.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.graphics.Bitmap;

final class BrightnessSaveTask implements Runnable {
   final BrightnessApplyClickListener owner;

   BrightnessSaveTask(BrightnessApplyClickListener owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      try {
         this.owner.owner.finishing = true;
         this.owner.owner.runOnUiThread(new CreatingImageMessageRunnable(this));
         // The holder applies whatever level it holds, so it is set to changeLevel before
         // processing.
         this.owner.owner.bitmapHolder.brightness = this.owner.owner.changeLevel;
         String path = DataAll.getSavedDirectory(this.owner.owner);
         path = path + this.owner.owner.fileName + "/" + this.owner.owner.imageName + ".jpg";
         String saveTo = path;
         Bitmap source = AppUtils.decodeBitmap(path);
         Bitmap processed = this.owner.owner.bitmapHolder.applyBrightness(source, this.owner.owner.progress);
         FileUtils.saveJpeg(processed, saveTo);

         try {
            System.gc();
         } catch (Exception e) {
            ;
         }

         this.owner.owner.runOnUiThread(new CreatingPreviewMessageRunnable(this));
         path = DataAll.getSavedDirectory(this.owner.owner);
         String preview = path + this.owner.owner.fileName + "/" + this.owner.owner.imageName + "_thumb.jpg";
         // The thumbnail comes from the file just written, sampled toward 100 by 100, so it shows
         // the change.
         Bitmap thumbSource = AppUtils.decodeSampledBitmap(saveTo, 100, 100);
         FileUtils.saveJpegQuality(thumbSource, preview, DataAll.getInstance().jpegQuality);
         this.owner.owner.finishing = false;
         this.owner.owner.runOnUiThread(new SaveDoneRunnable(this));
         this.owner.owner.runOnUiThread(new FinishSaveRunnable(this));
      } catch (Exception e) {
         this.owner.owner.finishing = false;
         this.owner.owner.label = AppUtils.buildErrorReport(this.owner.owner, e);
         this.owner.owner.runOnUiThread(new SaveErrorRunnable(this));
      }
   }
}
