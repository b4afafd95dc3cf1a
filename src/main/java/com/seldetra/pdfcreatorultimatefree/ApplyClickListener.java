/*
 * Forwards each view click to the viewEditClone editor's toggleDrawing method.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;

final class ApplyClickListener implements View.OnClickListener {
  final viewEditClone editor;
  ApplyClickListener(viewEditClone editor) {
    super();
    this.editor = editor;
  }
  @Override
  public final void onClick(View v) {
    editor.toggleDrawing();
  }
  
}
