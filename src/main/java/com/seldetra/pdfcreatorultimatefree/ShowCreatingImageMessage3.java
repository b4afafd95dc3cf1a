/*
 * UI-thread step that sets the progress status to "Creating image..." as CreateRotatedImageTask
 * begins decoding and rotating the full image.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowCreatingImageMessage3 implements Runnable {
    final CreateRotatedImageTask parent;

    ShowCreatingImageMessage3(CreateRotatedImageTask createrotatedimagetask) {
        parent = createrotatedimagetask;
    }

    @Override
    public final void run() {
        try {
            parent.parent.owner.progress.setStatus("Creating image...");
        } catch (Exception e) {
        }
    }
}
