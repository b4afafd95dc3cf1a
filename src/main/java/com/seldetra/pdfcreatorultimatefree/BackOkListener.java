/*
 * Closes the viewEditColor editor when a dialog button is pressed, whichever button index arrives.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class BackOkListener implements DialogInterface.OnClickListener {
  final viewEditColor editor;
  BackOkListener(viewEditColor editor) {
    super();
    this.editor = editor;
  }
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    editor.finish();
  }
  
}
