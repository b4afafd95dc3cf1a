/*
 * UI-thread step that sets the progress status to "Creating preview..." after the full image is
 * saved and before the thumbnail is built.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowCreatingPreviewMessage2 implements Runnable {
    final CreateRotatedImageTask parent;

    ShowCreatingPreviewMessage2(CreateRotatedImageTask createrotatedimagetask) {
        parent = createrotatedimagetask;
    }

    @Override
    public final void run() {
        try {
            parent.parent.owner.progress.setStatus("Creating preview...");
        } catch (Exception e) {
        }
    }
}
