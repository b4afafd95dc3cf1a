/*
 * UI-thread error step for a relative rotation. It closes progress, ignoring failure, then shows
 * the report that RotateByDegreesTask stored in label.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowRotateErrorMessage implements Runnable {
    final RotateByDegreesTask parent;

    ShowRotateErrorMessage(RotateByDegreesTask rotatebydegreestask) {
        parent = rotatebydegreestask;
    }

    @Override
    public final void run() {
        try {
            parent.parent.owner.progress.dismissDialog();
        } catch (Exception e) {
        }
        AppUtils.showMessageDialog(parent.parent.owner, "Error", parent.parent.owner.label, "Ok");
    }
}
