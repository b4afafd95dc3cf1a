/*
 * UI-thread step after all saved documents are deleted. It swaps the start screen's list view for
 * a freshly built one from DataAll, wires its item clicks, reloads the documents into it and
 * closes the progress dialog.
 */
package com.seldetra.pdfcreatorultimatefree;

final class RefreshFileListAfterRemove implements Runnable {
    final RemoveAllTask parent;

    RefreshFileListAfterRemove(RemoveAllTask removealltask) {
        parent = removealltask;
    }

    @Override
    public final void run() {
        try {
            // Each view change sits in its own try, so a failing remove or add does not stop the
            // list from being rebuilt and reloaded.
            parent.parent.owner.rootLayout.removeView(parent.parent.owner.listView);
        } catch (Exception e) {
        }
        DataAll.getInstance().initDocumentList(parent.parent.owner);
        parent.parent.owner.listView = DataAll.getInstance().documentList;
        parent.parent.owner.listView.setOnItemClickListener(new FileItemClickListener(parent.parent.owner));
        try {
            parent.parent.owner.rootLayout.addView(parent.parent.owner.listView);
        } catch (Exception e) {
        }
        DataAll.getInstance().loadDocuments(parent.parent.owner);
        parent.parent.owner.listView.invalidate();
        try {
            parent.parent.owner.progressHelper.dismissDialog();
        } catch (Exception e) {
        }
    }
}
