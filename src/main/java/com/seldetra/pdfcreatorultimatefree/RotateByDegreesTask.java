/*
 * Background job that adds the entered angle to the running rotation total, rotates the unrotated
 * loadedBitmap by that total for the preview, then fits it to the root layout's current size. The
 * progress text, the done message and the redraw go to the UI thread in that order. On any
 * exception label gets a report and the error dialog is posted.
 */
package com.seldetra.pdfcreatorultimatefree;

final class RotateByDegreesTask implements Runnable {
    final RotateDegreesInputListener parent;

    RotateByDegreesTask(RotateDegreesInputListener rotatedegreesinputlistener) {
        parent = rotatedegreesinputlistener;
    }

    @Override
    public final void run() {
        try {
            parent.owner.finishing = true;
            System.gc();

            // Entries add up: an entry of 90 followed by an entry of 45 gives a total of 135.
            parent.owner.rotation = parent.owner.rotation + parent.owner.pendingRotation;
            parent.owner.bitmapHolder.rotationAngle = parent.owner.rotation;
            // The loaded preview is rotated by the whole total, so it shows what the save will
            // write.
            parent.owner.bitmap = parent.owner.bitmapHolder.applyRotation(parent.owner.loadedBitmap, parent.owner.progress);

            parent.owner.runOnUiThread(new ShowPreviewImageMessage(this));

            System.gc();
            parent.owner.bitmap = AppUtils.scaleBitmapToFit(parent.owner.bitmap, parent.owner.rootLayout.getWidth(), parent.owner.rootLayout.getHeight());

            parent.owner.finishing = false;
            parent.owner.runOnUiThread(new ShowRotateDoneMessage(this));
            parent.owner.runOnUiThread(new RefreshPreviewAfterRotate(this));
        } catch (Exception ex) {
            parent.owner.finishing = false;
            parent.owner.label = AppUtils.buildErrorReport(parent.owner, ex);
            parent.owner.runOnUiThread(new ShowRotateErrorMessage(this));
        }
    }
}
