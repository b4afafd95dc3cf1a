/*
 * UI-thread error step for the info screen. It closes progress, ignoring failure, then shows the
 * report that LoadFileInfoTask stored in unusedText.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowFileInfoErrorMessage implements Runnable {
    final LoadFileInfoTask parent;

    ShowFileInfoErrorMessage(LoadFileInfoTask loadfileinfotask) {
        parent = loadfileinfotask;
    }

    @Override
    public final void run() {
        try {
            parent.owner.progressHelper.dismissDialog();
        } catch (Exception e) {
        }
        AppUtils.showMessageDialog(parent.owner, "Error", parent.owner.unusedText, "Ok");
    }
}
