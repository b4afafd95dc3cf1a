/*
 * Worker body that saves the gamma change to disk. It copies the screen's gamma into the holder,
 * decodes the page image, applies gamma and writes the result back over the same file. It then
 * decodes that file again with bounds 100 by 100 and saves it as the thumbnail at DataAll's
 * jpegQuality. A status notifier is posted before each stage, and on success the done and finish
 * notifiers follow.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.graphics.Bitmap;

final class GammaSaveTask implements Runnable {
    GammaSaveTask(GammaSaveDialogListener owner) {
        this.owner = owner;
    }

    final GammaSaveDialogListener owner;

    @Override
    public final void run() {
        try {
            owner.gamma.closing = true;
            owner.gamma.runOnUiThread(new GammaCreatingImageNotifier(this));
            // The holder reads gammaValue during applyGamma, so it must be set before that call.
            owner.gamma.bitmapHolder.gammaValue = owner.gamma.gamma;
            String imagePath = new StringBuilder(
                String.valueOf(DataAll.getSavedDirectory(owner.gamma)))
                .append(owner.gamma.fileName).append("/")
                .append(owner.gamma.imageIndex).append(".jpg")
                .toString();
            // The image is decoded from the path alone rather than taken from the on-screen
            // bitmap, so the stored file itself is what gets adjusted and overwritten.
            Bitmap workBitmap = AppUtils.decodeBitmap(imagePath);
            workBitmap = owner.gamma.bitmapHolder.applyGamma(
                workBitmap, owner.gamma.progressDialog);
            FileUtils.saveJpeg(workBitmap, imagePath);
            try {
                System.gc();
            } catch (Exception e) {
            }
            owner.gamma.runOnUiThread(new GammaCreatingPreviewNotifier(this));
            String thumbnailPath = new StringBuilder(String.valueOf(DataAll
                .getSavedDirectory(owner.gamma)))
                .append(owner.gamma.fileName)
                .append("/")
                .append(owner.gamma.imageIndex)
                .append("_thumb.jpg")
                .toString();
            // The thumbnail is read back from the file just written, so it already shows the new
            // gamma. Its path differs only by the _thumb.jpg suffix, for example index 3 gives
            // 3_thumb.jpg.
            Bitmap thumbnail = AppUtils.decodeSampledBitmap(
                imagePath, 100, 100);
            FileUtils
                .saveJpegQuality(
                    thumbnail,
                    thumbnailPath,
                    DataAll.getInstance().jpegQuality);
            owner.gamma.closing = false;
            owner.gamma.runOnUiThread(new GammaSaveDoneNotifier(this));
            owner.gamma.runOnUiThread(new GammaSaveFinishNotifier(this));
        } catch (Exception e) {
            // Any failure clears closing and fills placeholder before the error notifier is
            // queued. Steps already finished, such as an overwritten image, are not undone.
            owner.gamma.closing = false;
            owner.gamma.placeholder = AppUtils.buildErrorReport(
                owner.gamma, e);
            owner.gamma.runOnUiThread(new GammaSaveErrorNotifier(this));
        }
    }
}
