/*
 * Last UI-thread step of an absolute rotation. It queues redraws of the image view and its root
 * layout so the new bitmap shows, then closes the progress dialog.
 */
package com.seldetra.pdfcreatorultimatefree;

final class RefreshAbsolutePreview implements Runnable {
    final RotateAbsoluteTask parent;

    RefreshAbsolutePreview(RotateAbsoluteTask rotateabsolutetask) {
        parent = rotateabsolutetask;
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
