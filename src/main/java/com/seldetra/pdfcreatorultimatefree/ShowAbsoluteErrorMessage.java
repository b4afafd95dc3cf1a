/*
 * UI-thread error step for an absolute rotation. It closes progress, ignoring failure, then shows
 * the report that RotateAbsoluteTask stored in the owner's label field.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowAbsoluteErrorMessage implements Runnable {
    final RotateAbsoluteTask parent;

    ShowAbsoluteErrorMessage(RotateAbsoluteTask rotateabsolutetask) {
        parent = rotateabsolutetask;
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
