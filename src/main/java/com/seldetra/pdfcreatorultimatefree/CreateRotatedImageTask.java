/*
 * Background job that writes the rotated page image to disk. It decodes the full-size JPEG from
 * the document folder and rotates it by the screen's running total. It then scales the result to
 * the configured maximum size, overwrites the same file and rebuilds a thumbnail bounded to 100 by
 * 100 beside it. Progress texts and the final close are posted to the UI thread in order. Any
 * exception stores a report in label and posts the error dialog instead.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.graphics.Bitmap;

final class CreateRotatedImageTask implements Runnable {
    final RotateConfirmListener parent;

    CreateRotatedImageTask(RotateConfirmListener rotateconfirmlistener) {
        parent = rotateconfirmlistener;
    }

    @Override
    public final void run() {
        try {
            // finishing stays true during the work, so the preview view draws nothing while
            // bitmaps are being replaced.
            parent.owner.finishing = true;
            System.gc();

            parent.owner.runOnUiThread(new ShowCreatingImageMessage3(this));
            String sdcard = String.valueOf(DataAll.getSavedDirectory(parent.owner));
            String folder = new StringBuilder(String.valueOf(sdcard)).append(parent.owner.fileName).append("/").toString();
            String imagePath = new StringBuilder(String.valueOf(String.valueOf(folder))).append(parent.owner.imageName).append(".jpg").toString();

            // The holder rotates by its own rotationAngle, so the total must be copied in before
            // applyRotation runs.
            parent.owner.bitmapHolder.rotationAngle = parent.owner.rotation;

            Bitmap original = AppUtils.decodeBitmap(imagePath);
            Bitmap rotated = parent.owner.bitmapHolder.applyRotation(original, parent.owner.progress);
            // Bounds come from maxImageWidth and maxImageHeight, which SaveSettingsListener fills
            // from the max width and max height inputs.
            Bitmap scaled = AppUtils.scaleBitmapToFit(rotated, DataAll.getInstance().maxImageWidth, DataAll.getInstance().maxImageHeight);
            FileUtils.saveJpeg(scaled, imagePath);
            try {
                System.gc();
            } catch (Exception ex) {
            }
            parent.owner.runOnUiThread(new ShowCreatingPreviewMessage2(this));

            String sdcard1 = String.valueOf(DataAll.getSavedDirectory(parent.owner));
            String folder1 = new StringBuilder(String.valueOf(sdcard1)).append(parent.owner.fileName).append("/").toString();
            String thumbPath = new StringBuilder(String.valueOf(String.valueOf(folder1))).append(parent.owner.imageName).append("_thumb.jpg").toString();

            // The thumbnail is decoded back from the file just saved, so it reflects the rotated
            // and scaled image.
            Bitmap thumb = AppUtils.decodeSampledBitmap(imagePath, 100, 100);
            FileUtils.saveJpegQuality(thumb, thumbPath, DataAll.getInstance().jpegQuality);

            parent.owner.finishing = false;
            parent.owner.runOnUiThread(new ShowCreateDoneMessage(this));
            parent.owner.runOnUiThread(new FinishCreateRotatedImage(this));
        } catch (Exception ex) {
            parent.owner.finishing = false;
            parent.owner.label = AppUtils.buildErrorReport(parent.owner, ex);
            parent.owner.runOnUiThread(new ShowCreateErrorMessage(this));
        }
    }
}
