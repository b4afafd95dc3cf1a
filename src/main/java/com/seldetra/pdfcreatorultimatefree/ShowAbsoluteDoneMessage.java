/*
 * UI-thread step that sets the progress status to "Done..." after an absolute rotation, ignoring
 * any failure to reach the dialog.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowAbsoluteDoneMessage implements Runnable {
    final RotateAbsoluteTask parent;

    ShowAbsoluteDoneMessage(RotateAbsoluteTask rotateabsolutetask) {
        parent = rotateabsolutetask;
    }

    @Override
    public final void run() {
        try {
            parent.parent.owner.progress.setStatus("Done...");
        } catch (Exception e) {
        }
    }
}
