/*
 * UI-thread step that sets the progress status to "Done..." after a relative rotation, ignoring
 * any failure to reach the dialog.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowRotateDoneMessage implements Runnable {
    final RotateByDegreesTask parent;

    ShowRotateDoneMessage(RotateByDegreesTask rotatebydegreestask) {
        parent = rotatebydegreestask;
    }

    @Override
    public final void run() {
        try {
            parent.parent.owner.progress.setStatus("Done...");
        } catch (Exception e) {
        }
    }
}
