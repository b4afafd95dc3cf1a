/*
 * Parses the dialog's first text field as an int into filterEffects.transparencyDelta, then starts
 * loading.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ApplyIntSizeListener implements DialogInterface.OnClickListener {
  final viewEditColor editor;
  ApplyIntSizeListener(viewEditColor editor) {
    super();
    this.editor = editor;
  }
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    try {
      DataAll.getInstance().filterEffects.transparencyDelta = Integer.parseInt(editor.dialogFactory.firstValue.getText().toString());
    } catch (NumberFormatException e) {
      // Text that does not parse, including an empty field or one out of int range, returns before
      // startLoading.
      return;
    }
    editor.startLoading();
  }
  
}
