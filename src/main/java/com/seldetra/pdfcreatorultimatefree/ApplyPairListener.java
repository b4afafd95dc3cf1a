/*
 * Passes the dialog's two chosen colors, color1 then color2, to filterEffects.setMap, then starts
 * loading.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ApplyPairListener implements DialogInterface.OnClickListener {
  final viewEditColor editor;
  ApplyPairListener(viewEditColor editor) {
    super();
    this.editor = editor;
  }
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    DataAll.getInstance().filterEffects.setMap(editor.dialogFactory.color1, editor.dialogFactory.color2);
    editor.startLoading();
  }
  
}
