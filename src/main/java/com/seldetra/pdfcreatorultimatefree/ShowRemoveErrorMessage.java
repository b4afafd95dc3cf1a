/*
 * UI-thread error step for deleting all documents, posted by RemoveAllTask when deletion fails;
 * the file list is not rebuilt on this path.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowRemoveErrorMessage implements Runnable {
    final RemoveAllTask parent;

    ShowRemoveErrorMessage(RemoveAllTask removealltask) {
        parent = removealltask;
    }

    /**
     * Closes progress, then shows the report stored in closing.
     */
    @Override
    public final void run() {
        try {
            parent.parent.owner.progressHelper.dismissDialog();
        } catch (Exception e) {
        }
        AppUtils.showMessageDialog(parent.parent.owner, "Error", parent.parent.owner.closing, "Ok");
    }
}
