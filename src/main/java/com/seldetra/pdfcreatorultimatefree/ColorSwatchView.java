/*
 * Draws the editor's bitmap centred in the view, with a two-pixel outline in strokePaint.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.ImageView;

final class ColorSwatchView extends ImageView {
  final viewEditColor editor;
  ColorSwatchView(viewEditColor editor, Context context) {
    super(context);
    this.editor = editor;
  }
  @Override
  protected final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    try {
      // Draws nothing while no bitmap exists, after recycling, or while the editor's finishing
      // flag is set.
      if (editor.bitmap == null || editor.bitmap.isRecycled() || editor.finishing) {
        return;
      }
      int originX2 = 0;
      int originY2 = 0;
      // The offset centres only a bitmap smaller than the view. For example, width 800 and a
      // 600-wide bitmap give 400 - 300 = 100.
      if (editor.bitmap.getWidth() < editor.width) {
        originX2 = editor.width / 2 - editor.bitmap.getWidth() / 2;
      }
      if (editor.bitmap.getHeight() < editor.height) {
        originY2 = editor.height / 2 - editor.bitmap.getHeight() / 2;
      }
      canvas.drawBitmap(editor.bitmap, originX2, originY2, null);
      // The inner rectangle, inset one pixel, and the outer one drawn next form a two-pixel
      // border.
      canvas.drawRect(originX2 + 1, originY2 + 1, editor.bitmap.getWidth() + originX2 - 1, editor.bitmap.getHeight() + originY2 - 1, editor.strokePaint);
      canvas.drawRect(originX2, originY2, editor.bitmap.getWidth() + originX2, editor.bitmap.getHeight() + originY2, editor.strokePaint);
    } catch (Exception e) {
    }
  }
  
}
