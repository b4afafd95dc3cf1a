/*
 * UI-thread error step for saving the rotation. It closes progress, ignoring failure, then shows
 * the report that CreateRotatedImageTask stored in label.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowCreateErrorMessage implements Runnable {
    final CreateRotatedImageTask parent;

    ShowCreateErrorMessage(CreateRotatedImageTask createrotatedimagetask) {
        parent = createrotatedimagetask;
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
