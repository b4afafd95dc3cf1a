package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ReloadAfterCancelListener implements DialogInterface.OnClickListener {
  final viewEditClone editor;
  ReloadAfterCancelListener(viewEditClone editor) {
    super();
    this.editor = editor;
  }
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // finishing is true only while resources are released, and is cleared before closeWithoutAsking
    // runs.
    editor.finishing = true;
    editor.releaseResources();
    editor.finishing = false;
    viewEditClone.closeWithoutAsking(editor);
  }
  
}
