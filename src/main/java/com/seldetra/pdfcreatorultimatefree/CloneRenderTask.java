/*
 * Worker-thread render of the clone edits onto the full-size image. It decodes the stored JPEG
 * into an ARGB int array, replays each history entry with PixelOps.drawMaskedCircleAlpha,
 * overwrites the JPEG and rebuilds its _thumb file. Progress percent is posted to the UI thread as
 * entries are processed. Success posts a finish and a close, and any exception posts an error
 * report.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.graphics.Bitmap;

final class CloneRenderTask implements Runnable {
   final ClonePrepareClickListener owner;

   CloneRenderTask(ClonePrepareClickListener owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      try {
         // finishing stays true through the render, so CloneImageView draws nothing while state
         // changes.
         this.owner.owner.finishing = true;
         this.owner.owner.runOnUiThread(new ApplyCloneDrawingsTask(this));
         System.gc();
         // The preview bitmap is dropped before the full decode, so both are not held at once.
         this.owner.owner.bitmap = null;
         System.gc();
         String imagePath = DataAll.getSavedDirectory(this.owner.owner);
         imagePath = imagePath + this.owner.owner.fileName + "/" + this.owner.owner.imageName + ".jpg";
         this.owner.owner.bitmap = AppUtils.decodeBitmap(imagePath);
         System.gc();
         int workWidth = this.owner.owner.bitmap.getWidth();
         int workHeight = this.owner.owner.bitmap.getHeight();
         // workingData keeps the decoded pixels unchanged and is passed to every stroke. workImg
         // receives each stroke's result, and pastDataFull holds the state before the current
         // stroke. Each holds width times height ints in row order.
         int[] workingData = new int[workWidth * workHeight];
         this.owner.owner.bitmap.getPixels(workingData, 0, workWidth, 0, 0, workWidth, workHeight);
         int[] workImg = (int[])workingData.clone();
         int[] pastDataFull = (int[])workingData.clone();
         this.owner.owner.bitmap = null;
         System.gc();
         // The history is copied to an array, so the loop reads a fixed snapshot.
         String[] historyArrayData = (String[]) this.owner.owner.history.toArray(new String[0]);
         this.owner.owner.runOnUiThread(new RedrawTask(this));
         this.owner.owner.processedLines = 0;
         this.owner.owner.stepCounter = 0;
         this.owner.owner.nextUpdateAt = 0;
         this.owner.owner.progressPercent = 0;
         // With 20 or more entries, 5 percent is added every length/20 entries. Example: 100
         // entries give updates after entries 6, 11, 16 and so on.
         this.owner.owner.nextUpdateAt = historyArrayData.length / 20;
         // With fewer than 20 entries, each entry after the first adds 100/length percent in
         // integer division, so 3 entries add 33 each.
         if(historyArrayData.length < 20) {
            this.owner.owner.nextUpdateAt = 1;
         }

         // Replay each recorded stroke, scaled from view size to image size
         for(int i = 0; i < historyArrayData.length; ++i) {
            ++this.owner.owner.processedLines;
            // Each entry is six numbers joined by "X". Entries with any other part count are
            // skipped but still counted for progress.
            String[] historyPartsData = AppUtils.splitString(historyArrayData[i], "X");
            if(historyPartsData.length == 6) {
               // pointX/pointY, shiftX/shiftY and radius are in preview pixels and are scaled
               // below. alpha is passed unscaled.
               int pointX = Integer.parseInt(historyPartsData[0]);
               int pointY = Integer.parseInt(historyPartsData[1]);
               int shiftX = Integer.parseInt(historyPartsData[2]);
               int shiftY = Integer.parseInt(historyPartsData[3]);
               int radius = Integer.parseInt(historyPartsData[4]);
               int alpha = Integer.parseInt(historyPartsData[5]);
               // View positions scale by image size over preview size (previewWidth wide,
               // previewHeight tall). For example, an image 2000 wide with previewWidth 500 maps x 100
               // to 400.
               int drawX = (int)((float)workWidth / this.owner.owner.previewWidth * (float)pointX);
               int drawY = (int)((float)workHeight / this.owner.owner.previewHeight * (float)pointY);
               // The source lies the scaled shift back from the draw point. Continuing the
               // example, shiftX 20 maps to 80, so srcX is 400 - 80 = 320.
               int srcX = drawX - (int)((float)workWidth / this.owner.owner.previewWidth * (float)shiftX);
               int srcY = drawY - (int)((float)workHeight / this.owner.owner.previewHeight * (float)shiftY);
               // The radius scales by the height ratio only. Example: workHeight 3000 over
               // previewHeight 750 turns radius 10 into 40.
               int scaledRadius = (int)((float)workHeight / this.owner.owner.previewHeight * (float)radius);
               workImg = PixelOps.drawMaskedCircleAlpha(workImg, workingData, pastDataFull, workWidth, drawX, drawY, srcX, srcY, scaledRadius, alpha);

               try {
                  // Copying the result forward means the next stroke's pastDataFull includes every
                  // earlier stroke.
                  pastDataFull = (int[])workImg.clone();
               } catch (Exception e) {
                  ;
               }
            }

            if(this.owner.owner.processedLines > this.owner.owner.nextUpdateAt) {
               if(historyArrayData.length < 20) {
                  this.owner.owner.progressPercent += 100 / historyArrayData.length;
                  ++this.owner.owner.nextUpdateAt;
               } else {
                  this.owner.owner.progressPercent += 5;
                  this.owner.owner.nextUpdateAt += historyArrayData.length / 20;
               }

               // Example: 39 entries give a step of 1, so 5 is added up to 38 times. The cap holds
               // the total at 100.
               if(this.owner.owner.progressPercent > 100) {
                  this.owner.owner.progressPercent = 100;
               }

               this.owner.owner.runOnUiThread(new ProgressPercentTask(this));
            }
         }

         String imagePathOut = DataAll.getSavedDirectory(this.owner.owner);
         imagePathOut = imagePathOut + this.owner.owner.fileName + "/" + this.owner.owner.imageName + ".jpg";
         // The result is written back over the same JPEG the render started from.
         Bitmap newBitmap = Bitmap.createBitmap(workImg, 0, workWidth, workWidth, workHeight, Bitmap.Config.ARGB_8888);
         FileUtils.saveJpeg(newBitmap, imagePathOut);

         try {
            System.gc();
         } catch (Exception e) {
            ;
         }

         this.owner.owner.runOnUiThread(new CreatePreviewTask(this));
         String thumbFile = DataAll.getSavedDirectory(this.owner.owner);
         thumbFile = thumbFile + this.owner.owner.fileName + "/" + this.owner.owner.imageName + "_thumb.jpg";
         // The thumbnail is decoded from the written file, sampled toward 100 by 100, and saved at
         // the configured JPEG quality.
         newBitmap = AppUtils.decodeSampledBitmap(imagePathOut, 100, 100);
         FileUtils.saveJpegQuality(newBitmap, thumbFile, DataAll.getInstance().jpegQuality);
         this.owner.owner.finishing = false;
         this.owner.owner.runOnUiThread(new FinishSaveTask(this));
         this.owner.owner.runOnUiThread(new CloseAndRefreshTask(this));
      } catch (Exception e) {
         this.owner.owner.finishing = false;
         this.owner.owner.label = AppUtils.buildErrorReport(this.owner.owner, e);
         this.owner.owner.runOnUiThread(new ShowErrorTask2(this));
      }
   }
}
