/*
 * Background job that gathers facts about the selected document folder for the info screen and
 * hands them to ShowFileInfoViews through the owner's pending fields. pendingText holds the
 * folder's last-modified time, pendingNote the image count, pendingLabel the file count and
 * pendingTitle the folder size. On any exception a report goes into unusedText and the error
 * dialog is posted.
 */
package com.seldetra.pdfcreatorultimatefree;

import java.io.File;
import java.text.SimpleDateFormat;

final class LoadFileInfoTask implements Runnable {
    final viewInfo owner;

    LoadFileInfoTask(viewInfo viewinfo) {
        owner = viewinfo;
    }

    @Override
    public final void run() {
        try {
            String sdcard = String.valueOf(DataAll.getSavedDirectory(owner));
            String folder = new StringBuilder(String.valueOf(sdcard)).append(owner.__selected_item).append("/").toString();
            File f = new File(folder);
            SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            owner.pendingText = simpledateformat.format(Long.valueOf(f.lastModified()));
            owner.pendingNote = (new StringBuilder(String.valueOf(owner.getImageCount()))).toString();
            owner.pendingLabel = (new StringBuilder(String.valueOf(owner.getFileCount()))).toString();
            owner.pendingTitle = (new StringBuilder(String.valueOf(owner.getFolderSize()))).toString();

            owner.runOnUiThread(new ShowFileInfoViews(this));
        } catch (Exception ex) {
            owner.unusedText = AppUtils.buildErrorReport(owner, ex);
            owner.runOnUiThread(new ShowFileInfoErrorMessage(this));
        }
    }
}
