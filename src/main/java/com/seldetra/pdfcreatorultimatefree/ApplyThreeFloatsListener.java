package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ApplyThreeFloatsListener implements DialogInterface.OnClickListener {
  final viewEditColor editor;
  ApplyThreeFloatsListener(viewEditColor editor) {
    super();
    this.editor = editor;
  }
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // All three fields must parse; a bad one throws before setGammaRgb, so nothing is stored or
    // loaded.
    try {
      DataAll.getInstance().filterEffects.setGammaRgb(Float.parseFloat(editor.dialogFactory.firstValue.getText().toString()), Float.parseFloat(editor.dialogFactory.secondValue.getText().toString()), Float.parseFloat(editor.dialogFactory.thirdValue.getText().toString()));
    } catch (NumberFormatException e) {
      return;
    }
    editor.startLoading();
  }
  
}
