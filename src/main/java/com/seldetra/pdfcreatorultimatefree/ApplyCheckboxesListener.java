/*
 * Stores three checkbox states as the swap setting of the shared filterEffects, then starts the
 * editor's loading.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ApplyCheckboxesListener implements DialogInterface.OnClickListener {
  final viewEditColor editor;
  ApplyCheckboxesListener(viewEditColor editor) {
    super();
    this.editor = editor;
  }
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // The boxes are read at click time and passed in order: first, second, third.
    DataAll.getInstance().filterEffects.setSwap(editor.dialogFactory.firstCheck.isChecked(), editor.dialogFactory.secondCheck.isChecked(), editor.dialogFactory.thirdCheck.isChecked());
    editor.startLoading();
  }
  
}
