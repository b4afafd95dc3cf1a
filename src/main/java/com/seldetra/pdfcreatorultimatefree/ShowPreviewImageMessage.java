/*
 * UI-thread step that sets the progress status to "Creating preview image..." once
 * RotateByDegreesTask has rotated the bitmap.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowPreviewImageMessage implements Runnable {
    final RotateByDegreesTask parent;

    ShowPreviewImageMessage(RotateByDegreesTask rotatebydegreestask) {
        parent = rotatebydegreestask;
    }

    @Override
    public final void run() {
        try {
            parent.parent.owner.progress.setStatus("Creating preview image...");
        } catch (Exception e) {
        }
    }
}
