/*
 * UI-thread step after the rotated image is saved. It reloads through DataAll.loadPages the pages
 * of the document named by folderName, then sets the progress status to "Done...", ignoring
 * failure.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowCreateDoneMessage implements Runnable {
    final CreateRotatedImageTask parent;

    ShowCreateDoneMessage(CreateRotatedImageTask createrotatedimagetask) {
        parent = createrotatedimagetask;
    }

    @Override
    public final void run() {
        DataAll dataAll = DataAll.getInstance();
        String docName = DataAll.getInstance().folderName;
        dataAll.loadPages(parent.parent.owner, docName);

        try {
            parent.parent.owner.progress.setStatus("Done...");
        } catch (Exception e) {
        }
    }
}
