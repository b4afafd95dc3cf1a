/*
 * UI-thread step that sets the progress status to "Creating preview image...". RotateAbsoluteTask
 * posts it after rotating and before fitting the bitmap.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowAbsolutePreviewMessage implements Runnable {
    final RotateAbsoluteTask parent;

    ShowAbsolutePreviewMessage(RotateAbsoluteTask rotateabsolutetask) {
        parent = rotateabsolutetask;
    }

    @Override
    public final void run() {
        try {
            parent.parent.owner.progress.setStatus("Creating preview image...");
        } catch (Exception e) {
        }
    }
}
