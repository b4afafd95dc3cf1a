package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class FinishContrastClickListener implements DialogInterface.OnClickListener {
    final viewEditContrast contrastEditor;

    FinishContrastClickListener(viewEditContrast contrastEditor) {
        this.contrastEditor = contrastEditor;
        return;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // finishing is true only while releaseResources runs, hiding the preview; it is cleared
        // before closeWithoutAsking.
        this.contrastEditor.finishing = true;
        this.contrastEditor.releaseResources();
        this.contrastEditor.finishing = false;
        viewEditContrast.closeWithoutAsking(this.contrastEditor);
        return;
    }
}
