/*
 * Background job that replays the recorded brush strokes onto the full-size saved page image. It
 * decodes the JPEG, scales each history entry from preview canvas coordinates to image
 * coordinates, paints circles into a pixel array, overwrites the JPEG and rebuilds its thumbnail.
 * Progress, completion and errors go to the UI thread through the small runnables. Any Exception
 * ends in ApplyErrorRunnable, with a report in defaultText.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.graphics.Bitmap;

final class ApplyPaintTask implements Runnable {
     final ApplyPaintClickListener listener;

     ApplyPaintTask(ApplyPaintClickListener listener) {
        this.listener = listener;
    }

     public final void run() {
        try {
            // While finishing is true, PaintPreviewView skips drawing.
            this.listener.activity.finishing = true;
            System.gc();

            this.listener.activity.runOnUiThread(new ProgressStartRunnable(this));
            System.gc();

            // Decode the big original image
            this.listener.activity.bitmap = null;
            System.gc();
            String targetPath = DataAll.getSavedDirectory(this.listener.activity) + this.listener.activity.fileName + "/" + this.listener.activity.imageName + ".jpg";
            // Unlike PaintLoadTask, this decodes without a target size. A null result makes
            // getWidth throw, which lands in the catch below.
            this.listener.activity.bitmap = AppUtils.decodeBitmap(targetPath);

            System.gc();

            // Size of the full image
            int imgWidth = this.listener.activity.bitmap.getWidth();
            int imgHeight = this.listener.activity.bitmap.getHeight();

            // Convert the input image to pixels
            int[] resultPixels = new int[this.listener.activity.bitmap.getWidth() * this.listener.activity.bitmap.getHeight()];
            this.listener.activity.bitmap.getPixels(resultPixels, 0, this.listener.activity.bitmap.getWidth(), 0, 0, this.listener.activity.bitmap.getWidth(), this.listener.activity.bitmap.getHeight());
            // sourcePixels keeps the untouched pixels, and drawCircle receives both arrays.
            int[] sourcePixels = resultPixels.clone();

            // Convert the history to an array
            String[] historyArray = (String[])this.listener.activity.history.toArray(new String[0]);

            this.listener.activity.touchX = 0;
            this.listener.activity.touchY = 0;
            this.listener.activity.startX = 0;
            this.listener.activity.startY = 0;
            // touchX counts processed entries, startX is the count at which the next progress step
            // fires and startY is the percent shown. Example: 100 entries give a step every 5
            // entries, and under 20 entries give one on every entry.
            this.listener.activity.startX = historyArray.length / 20;
            if (historyArray.length < 20) {
                this.listener.activity.startX = 1;
            }

            for (int i = 0; i < historyArray.length; i++) {
                this.listener.activity.touchX++;
                // Each entry is four integers split on "X": x, y, brush size and colour, in
                // preview canvas pixels. Entries with another field count are skipped but still
                // count toward progress. A non-numeric field throws and aborts the whole apply.
                String[] arcParams = AppUtils.splitString(historyArray[i], "X");
                if (arcParams.length == 4) {
                    int x = Integer.parseInt(arcParams[0]);
                    int y = Integer.parseInt(arcParams[1]);
                    int size = Integer.parseInt(arcParams[2]);
                    int color = Integer.parseInt(arcParams[3]);

                    // Scale is image size over canvas size: a 2000-wide image and a 500-wide
                    // canvas map x=100 to 400. The brush size uses the height ratio.
                    int scaledX = (int) ((float)imgWidth / this.listener.activity.canvasWidth * (float)x);
                    int scaledY = (int) ((float)imgHeight / this.listener.activity.canvasHeight * (float)y);
                    int scaledSize = (int) ((float)imgHeight / this.listener.activity.canvasHeight * (float)size);

                    // Strokes are applied in recorded order, each one on the array returned for
                    // the previous one.
                    resultPixels = PixelOps.drawCircle(resultPixels, sourcePixels, color, imgWidth, scaledSize, scaledX, scaledY);
                }

                // Update the progress display in steps of about 5%
                if (this.listener.activity.touchX > this.listener.activity.startX) {
                    // Under 20 entries, each step adds 100/length percent with integer division,
                    // so 7 entries add 14 each and end at 98. Otherwise every length/20 entries
                    // add 5.
                    if (historyArray.length < 20) {
                        this.listener.activity.startY += 100 / historyArray.length;
                        this.listener.activity.startX++;
                    } else {
                        this.listener.activity.startY += 5;
                        this.listener.activity.startX += historyArray.length / 20;
                    }
                    if (this.listener.activity.startY > 100) {
                        this.listener.activity.startY = 100;
                    }
                    this.listener.activity.runOnUiThread(new ProgressPercentRunnable(this));
                }
            }

            // Save the image
            targetPath = DataAll.getSavedDirectory(this.listener.activity) + this.listener.activity.fileName + "/" + this.listener.activity.imageName + ".jpg";
            this.listener.activity.bitmap = Bitmap.createBitmap(resultPixels, 0, imgWidth, imgWidth, imgHeight, Bitmap.Config.ARGB_8888);

            FileUtils.saveJpeg(this.listener.activity.bitmap, targetPath);
            try { System.gc(); } catch (Exception ex) { }

            this.listener.activity.runOnUiThread(new PreviewStatusRunnable(this));

            // Create the thumbnail
            // The thumbnail is decoded from the file just saved, with a 100x100 target.
            String thumbPath = DataAll.getSavedDirectory(this.listener.activity) + this.listener.activity.fileName + "/" + this.listener.activity.imageName + "_thumb.jpg";
            FileUtils.saveJpegQuality(
                    AppUtils.decodeSampledBitmap(targetPath, 100, 100),
                    thumbPath,
                    DataAll.getInstance().jpegQuality);

            // History is cleared only after both files are written, so a failure before this point
            // leaves the strokes recorded.
            this.listener.activity.history.clear();

            this.listener.activity.finishing = false;

            // Both runnables are queued in order: the pages are reloaded first, then the editor is
            // closed.
            this.listener.activity.runOnUiThread(new ApplyDoneRunnable(this));
            // Close the view
            this.listener.activity.runOnUiThread(new ApplyFinishRunnable(this));
        } catch (Exception ex) {
            // finishing is reset so the preview draws again. The report is stored before the error
            // runnable that shows it is posted.
            this.listener.activity.finishing = false;

            this.listener.activity.defaultText = AppUtils.buildErrorReport(this.listener.activity, ex);
            // Show dialog if editing failed
            this.listener.activity.runOnUiThread(new ApplyErrorRunnable(this));
        }
    }
}
