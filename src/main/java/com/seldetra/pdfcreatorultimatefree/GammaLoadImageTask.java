/*
 * Worker body that loads the page image for the gamma screen. It posts the loading status and
 * builds the path as the saved directory, fileName, "/", imageIndex and ".jpg". It then decodes
 * that file with the view's width and height and posts the loaded notifier.
 */
package com.seldetra.pdfcreatorultimatefree;

final class GammaLoadImageTask implements Runnable {
    GammaLoadImageTask(viewEditGamma owner) {
        this.owner = owner;
    }

    final viewEditGamma owner;

    @Override
    public final void run() {
        try {
            owner.runOnUiThread(new GammaLoadingNotifier(this));
            String imagePath = new StringBuilder(String.valueOf(DataAll.getSavedDirectory(owner)))
                    .append(owner.fileName).append("/")
                    .append(owner.imageIndex).append(".jpg")
                    .toString();
            owner.bitmap = AppUtils.decodeSampledBitmap(imagePath,
                owner.imageWidth, owner.imageHeight);
            // loadedBitmap keeps this decoded image so that the zoom tasks apply each gamma change
            // to it rather than to an already adjusted bitmap.
            owner.loadedBitmap = owner.bitmap;
            owner.closing = false;
            owner.runOnUiThread(new GammaImageLoadedNotifier(this));
        } catch (Exception e) {
            // On failure closing is cleared and the report is stored before the error notifier,
            // which displays placeholder, is queued.
            owner.closing = false;
            owner.placeholder = AppUtils.buildErrorReport(owner, e);
            owner.runOnUiThread(new GammaLoadErrorNotifier(this));
        }
    }
}
