package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ApplyTwoFloatsListener implements DialogInterface.OnClickListener {
  final viewEditColor editor;
  ApplyTwoFloatsListener(viewEditColor editor) {
    super();
    this.editor = editor;
  }
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Both fields must parse; a bad one throws before setGain, so nothing is stored.
    try {
      DataAll.getInstance().filterEffects.setGain(Float.parseFloat(editor.dialogFactory.firstValue.getText().toString()), Float.parseFloat(editor.dialogFactory.secondValue.getText().toString()));
    } catch (NumberFormatException e) {
      return;
    }
    editor.startLoading();
  }
  
}
