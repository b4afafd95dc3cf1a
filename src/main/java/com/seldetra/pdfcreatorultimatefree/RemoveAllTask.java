/*
 * Background job that deletes the whole saved directory, then posts the list rebuild to the UI
 * thread. On any exception it stores a report in the owner's closing field and posts the error
 * dialog instead.
 */
package com.seldetra.pdfcreatorultimatefree;

final class RemoveAllTask implements Runnable {
    final RemoveAllConfirmListener parent;

    RemoveAllTask(RemoveAllConfirmListener removeallconfirmlistener) {
        parent = removeallconfirmlistener;
    }

    @Override
    public final void run() {
        try {
            FileUtils.deletePath(DataAll.getSavedDirectory(parent.owner));
            parent.owner.runOnUiThread(new RefreshFileListAfterRemove(this));
        } catch (Exception ex) {
            parent.owner.closing = AppUtils.buildErrorReport(parent.owner, ex);
            parent.owner.runOnUiThread(new ShowRemoveErrorMessage(this));
        }
    }
}
