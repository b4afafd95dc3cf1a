/*
 * UI-thread step that sets the progress status to "Loading image..." as ImageLoadTask starts
 * decoding.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowLoadingMessage implements Runnable {
    final ImageLoadTask parent;

    ShowLoadingMessage(ImageLoadTask imagetask) {
        parent = imagetask;
    }

    @Override
    public final void run() {
        try {
            parent.owner.progress.setStatus("Loading image...");
        } catch (Exception e) {
        }
    }
}
