/*
 * Last UI-thread step of a relative rotation. It queues redraws of the image view and root layout
 * so the rotated, fitted bitmap appears, then closes progress, ignoring failures.
 */
package com.seldetra.pdfcreatorultimatefree;

final class RefreshPreviewAfterRotate implements Runnable {
    final RotateByDegreesTask parent;

    RefreshPreviewAfterRotate(RotateByDegreesTask rotatebydegreestask) {
        parent = rotatebydegreestask;
    }

    @Override
    public final void run() {
        parent.parent.owner.imageView.postInvalidate();
        parent.parent.owner.rootLayout.postInvalidate();
        try {
            parent.parent.owner.progress.dismissDialog();
        } catch (Exception e) {
        }
    }
}
