/*
 * Passes three dialog colors, color1 to color3, to filterEffects.setThreshold, then starts the
 * editor's loading.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ApplyRgbListener implements DialogInterface.OnClickListener {
  final viewEditColor editor;
  ApplyRgbListener(viewEditColor editor) {
    super();
    this.editor = editor;
  }
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // No parsing happens here, so the call always runs.
    DataAll.getInstance().filterEffects.setThreshold(editor.dialogFactory.color1, editor.dialogFactory.color2, editor.dialogFactory.color3);
    editor.startLoading();
  }
  
}
