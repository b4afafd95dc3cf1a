/*
 * UI-thread error step for loading the preview. It closes progress, ignoring failure, then shows
 * the report that ImageLoadTask stored in label.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowLoadErrorMessage implements Runnable {
    final ImageLoadTask parent;

    ShowLoadErrorMessage(ImageLoadTask imagetask) {
        parent = imagetask;
    }

    @Override
    public final void run() {
        try {
            parent.owner.progress.dismissDialog();
        } catch (Exception e) {
        }
        AppUtils.showMessageDialog(parent.owner, "Error", parent.owner.label, "Ok");
    }
}
