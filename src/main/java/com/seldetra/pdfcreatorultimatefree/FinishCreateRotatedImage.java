/*
 * Last UI step after the rotated image is saved. It closes the progress dialog, ignoring any
 * failure, then releases the rotation screen's views and closes the screen without asking.
 */
package com.seldetra.pdfcreatorultimatefree;

final class FinishCreateRotatedImage implements Runnable {
    final CreateRotatedImageTask parent;

    FinishCreateRotatedImage(CreateRotatedImageTask createrotatedimagetask) {
        parent = createrotatedimagetask;
    }

    @Override
    public final void run() {
        try {
            parent.parent.owner.progress.dismissDialog();
        } catch (Exception e) {
        }
        parent.parent.owner.releaseViews();
        viewEditRotate.closeWithoutAsking(parent.parent.owner);
    }
}
