/*
 * Background job that applies an angle to the running rotation total and rebuilds the preview from
 * the unrotated loadedBitmap, then fits it to the root layout's current size. The status text, the
 * done message and the redraw are posted to the UI thread in that order. On failure a report is
 * stored in label and the error dialog is posted.
 */
package com.seldetra.pdfcreatorultimatefree;

final class RotateAbsoluteTask implements Runnable {
    final RotateAbsoluteInputListener parent;

    RotateAbsoluteTask(RotateAbsoluteInputListener rotateabsoluteinputlistener) {
        parent = rotateabsoluteinputlistener;
    }

    @Override
    public final void run() {
        try {
            parent.owner.finishing = true;
            // Adding 360 minus the entered angle turns the image the opposite way
            parent.owner.rotation = parent.owner.rotation + 360 - parent.owner.pendingRotation;
            // The total is not reduced modulo 360: a total of 90 and an entry of 30 give 90 + 360
            // - 30 = 420.
            parent.owner.bitmapHolder.rotationAngle = parent.owner.rotation;
            parent.owner.bitmap = parent.owner.bitmapHolder.applyRotation(parent.owner.loadedBitmap, parent.owner.progress);
            parent.owner.runOnUiThread(new ShowAbsolutePreviewMessage(this));
            System.gc();

            // The bitmap is fitted to the layout's live width and height, not to imageWidth and
            // imageHeight.
            parent.owner.bitmap = AppUtils.scaleBitmapToFit(parent.owner.bitmap, parent.owner.rootLayout.getWidth(), parent.owner.rootLayout.getHeight());
            parent.owner.finishing = false;
            parent.owner.runOnUiThread(new ShowAbsoluteDoneMessage(this));
            parent.owner.runOnUiThread(new RefreshAbsolutePreview(this));
        } catch (Exception ex) {
            parent.owner.finishing = false;
            parent.owner.label = AppUtils.buildErrorReport(parent.owner, ex);
            parent.owner.runOnUiThread(new ShowAbsoluteErrorMessage(this));
        }
    }
}
