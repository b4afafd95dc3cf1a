package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ApplyColorClickListener implements DialogInterface.OnClickListener {
    final viewEditColor editor;

    ApplyColorClickListener(viewEditColor editor) {
        this.editor = editor;
        return;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // finishing is true only while releaseResources runs, and is cleared before closeWithoutAsking is
        // called.
        this.editor.finishing = true;
        this.editor.releaseResources();
        this.editor.finishing = false;
        viewEditColor.closeWithoutAsking(this.editor);
        return;
    }
}
