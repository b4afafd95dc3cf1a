/*
 * Closes the viewEditColor editor when a dialog is cancelled, by calling editor.finish() from
 * onCancel.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class BackCancelListener implements DialogInterface.OnCancelListener {
  final viewEditColor editor;
  BackCancelListener(viewEditColor editor) {
    super();
    this.editor = editor;
  }
  @Override
  public final void onCancel(DialogInterface dialog) {
    editor.finish();
  }
  
}
