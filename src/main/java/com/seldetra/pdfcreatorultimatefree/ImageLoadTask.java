/*
 * Background job that loads the page's JPEG from the document folder for the rotation preview,
 * sampled toward imageWidth by imageHeight. The result is kept twice: bitmap is what gets drawn
 * and replaced by each rotation, and loadedBitmap stays the unrotated source that rotations start
 * from.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ImageLoadTask implements Runnable {
    final viewEditRotate owner;

    ImageLoadTask(viewEditRotate rotate) {
        owner = rotate;
    }

    @Override
    public final void run() {
        try {
            owner.runOnUiThread(new ShowLoadingMessage(this));
            String sdcard = String.valueOf(DataAll.getSavedDirectory(owner));
            String folder = new StringBuilder(String.valueOf(sdcard)).append(owner.fileName).append("/").toString();
            String imagePath = new StringBuilder(String.valueOf(String.valueOf(folder))).append(owner.imageName).append(".jpg").toString();

            owner.bitmap = AppUtils.decodeSampledBitmap(imagePath, owner.imageWidth, owner.imageHeight);
            owner.loadedBitmap = owner.bitmap;
            // Clearing finishing lets RotatedImageView draw the loaded image again.
            owner.finishing = false;

            owner.runOnUiThread(new RefreshViewsAfterLoad(this));
        } catch (Exception ex) {
            owner.finishing = false;
            owner.label = AppUtils.buildErrorReport(owner, ex);
            owner.runOnUiThread(new ShowLoadErrorMessage(this));
        }
    }
}
