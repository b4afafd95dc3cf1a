/*
 * Timer job that loads the page image into the paint editor. It decodes a copy sampled to the
 * container size, fills resultPixels and keeps an untouched copy in sourcePixels. It then centres
 * the image with extraX and extraY and sets the min and max bounds the brush circle is clamped to.
 * finishing hides the preview while these fields change.
 */
package com.seldetra.pdfcreatorultimatefree;

import java.util.TimerTask;

final class PaintLoadTask extends TimerTask {
     final viewEditPaint activity;

     PaintLoadTask(viewEditPaint activity) {
        this.activity = activity;
    }

     public final void run() {
        this.activity.finishing = true;

        // If the container still measures 0, the previous imageWidth and imageHeight are kept.
        if (this.activity.imageContainer.getWidth() != 0 && this.activity.imageContainer.getHeight() != 0) {
            this.activity.imageWidth = this.activity.imageContainer.getWidth();
            this.activity.imageHeight = this.activity.imageContainer.getHeight();
        }

        // Center of the view
        this.activity.offsetX = this.activity.imageWidth / 2;
        this.activity.offsetY = this.activity.imageHeight / 2;

        String targetPath = DataAll.getSavedDirectory(this.activity) + this.activity.fileName + "/" + this.activity.imageName + ".jpg";
        this.activity.bitmap = AppUtils.decodeSampledBitmap(targetPath, this.activity.imageWidth, this.activity.imageHeight);
        // On a failed decode the method returns with finishing still true, so the preview stays
        // blank.
        if (this.activity.bitmap == null) {
            return;
        }

        this.activity.canvasWidth = this.activity.bitmap.getWidth();
        this.activity.canvasHeight = this.activity.bitmap.getHeight();
        this.activity.resultPixels = new int[(this.activity.bitmap.getWidth() * this.activity.bitmap.getHeight())];
        this.activity.bitmap.getPixels(this.activity.resultPixels, 0, this.activity.bitmap.getWidth(), 0, 0, this.activity.bitmap.getWidth(), this.activity.bitmap.getHeight());
        this.activity.sourcePixels = this.activity.resultPixels.clone();

        if (this.activity.bitmap.getWidth() < this.activity.imageWidth) {
            // Example: a 1080-wide container and a 720-wide bitmap give extraX = 540 - 360 = 180.
            // When the bitmap is not narrower, extraX keeps its previous value.
            this.activity.extraX = (this.activity.imageWidth / 2) - (this.activity.bitmap.getWidth() / 2);
        }
        if (this.activity.bitmap.getHeight() < this.activity.imageHeight) {
            this.activity.extraY = (this.activity.imageHeight / 2) - (this.activity.bitmap.getHeight() / 2);
        }

        // The bounds cover exactly the drawn image, so the brush circle is kept within its edges.
        this.activity.minX = this.activity.extraX;
        this.activity.minY = this.activity.extraY;
        this.activity.maxX = this.activity.extraX + this.activity.bitmap.getWidth();
        this.activity.maxY = this.activity.extraY + this.activity.bitmap.getHeight();

        this.activity.finishing = false;

        // postInvalidate is used because this runs on the Timer's thread, not the UI thread.
        this.activity.imageView.postInvalidate();
        this.activity.imageContainer.postInvalidate();
        this.activity.rootLayout.postInvalidate();
    }
}
