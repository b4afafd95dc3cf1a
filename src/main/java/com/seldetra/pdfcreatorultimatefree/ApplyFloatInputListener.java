/*
 * Parses the dialog's first text field as a float into filterEffects.rescaleFactor, then starts
 * loading.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ApplyFloatInputListener implements DialogInterface.OnClickListener {
  final viewEditColor editor;
  ApplyFloatInputListener(viewEditColor editor) {
    super();
    this.editor = editor;
  }
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    try {
      DataAll.getInstance().filterEffects.rescaleFactor = Float.parseFloat(editor.dialogFactory.firstValue.getText().toString());
    } catch (NumberFormatException e) {
      // Text that does not parse, including an empty field, returns early: the factor is unchanged
      // and loading does not start.
      return;
    }
    editor.startLoading();
  }
  
}
