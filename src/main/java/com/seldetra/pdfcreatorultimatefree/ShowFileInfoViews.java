/*
 * UI-thread step that shows the folder facts gathered by LoadFileInfoTask. It closes progress,
 * then appends five labels to the info screen's root layout. The labels appear in the order they
 * are added: last changed time, image count, estimated size, total file count and the folder path.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.widget.TextView;

final class ShowFileInfoViews implements Runnable {
    final LoadFileInfoTask parent;

    ShowFileInfoViews(LoadFileInfoTask loadfileinfotask) {
        parent = loadfileinfotask;
    }

    @Override
    public final void run() {
        try {
            // Progress is closed before the labels are added, and a failure to close it does not
            // stop them.
            parent.owner.progressHelper.dismissDialog();
        } catch (Exception e) {
        }
        // Each label is a new view, so running this step twice adds a second set below the first.
        TextView lastChangedLabel = ViewFactory.newTextView(parent.owner, new StringBuilder("Last changed: ").append(parent.owner.pendingText).toString());
        parent.owner.rootLayout.addView(lastChangedLabel);
        TextView imageCountLabel = ViewFactory.newTextView(parent.owner, new StringBuilder("Images: ").append(parent.owner.pendingNote).toString());
        parent.owner.rootLayout.addView(imageCountLabel);
        TextView sizeLabel = ViewFactory.newTextView(parent.owner, new StringBuilder("Estimated filesize: ").append(parent.owner.pendingTitle).toString());
        parent.owner.rootLayout.addView(sizeLabel);
        TextView fileCountLabel = ViewFactory.newTextView(parent.owner, new StringBuilder("All files: ").append(parent.owner.pendingLabel).toString());
        parent.owner.rootLayout.addView(fileCountLabel);
        // The path is rebuilt from the saved directory and __selected_item, matching the folder the
        // worker read.
        TextView pathLabel = ViewFactory.newTextView(parent.owner, new StringBuilder("Temp location: ").append(DataAll.getSavedDirectory(parent.owner)).append(parent.owner.__selected_item).append("/").toString());
        parent.owner.rootLayout.addView(pathLabel);
    }
}
