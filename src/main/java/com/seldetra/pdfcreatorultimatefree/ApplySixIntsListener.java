package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ApplySixIntsListener implements DialogInterface.OnClickListener {
  final viewEditColor editor;
  ApplySixIntsListener(viewEditColor editor) {
    super();
    this.editor = editor;
  }
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // All six fields must parse; the first bad one throws before setChannelMix, so nothing is stored
    // and startLoading does not run.
    try {
      DataAll.getInstance().filterEffects.setChannelMix(Integer.parseInt(editor.dialogFactory.firstValue.getText().toString()), Integer.parseInt(editor.dialogFactory.secondValue.getText().toString()), Integer.parseInt(editor.dialogFactory.thirdValue.getText().toString()), Integer.parseInt(editor.dialogFactory.fourthValue.getText().toString()), Integer.parseInt(editor.dialogFactory.fifthValue.getText().toString()), Integer.parseInt(editor.dialogFactory.sixthValue.getText().toString()));
    } catch (NumberFormatException e) {
      return;
    }
    editor.startLoading();
  }
  
}
