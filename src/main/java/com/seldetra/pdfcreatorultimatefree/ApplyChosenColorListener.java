/*
 * Copies the dialog's chosen color1 into the shared filterEffects maskColor, then starts the
 * editor's loading.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ApplyChosenColorListener implements DialogInterface.OnClickListener {
  final viewEditColor editor;
  ApplyChosenColorListener(viewEditColor editor) {
    super();
    this.editor = editor;
  }
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    DataAll.getInstance().filterEffects.maskColor = editor.dialogFactory.color1;
    editor.startLoading();
  }
  
}
