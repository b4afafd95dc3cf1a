/*
 * Timer task that loads a saved JPEG into the clone editor and sets up its pixel buffers and
 * layout bounds. It sizes the image to the frame, places the two touch points, copies the pixels
 * into three arrays, centres the image, then asks the views to redraw.
 */
package com.seldetra.pdfcreatorultimatefree;

import java.util.TimerTask;

final class LoadBackgroundImageTask extends TimerTask {
  final viewEditClone editor;
  LoadBackgroundImageTask(viewEditClone editor) {
    super();
    this.editor = editor;
  }
  @Override
  public final void run() {
    // The flag stays set while the fields change and is cleared only after loading succeeds.
    editor.finishing = true;
    // A frame not yet laid out reports zero, so the earlier width and height are kept.
    if (editor.imageFrame.getWidth() != 0 && editor.imageFrame.getHeight() != 0) {
      editor.width = editor.imageFrame.getWidth();
      editor.height = editor.imageFrame.getHeight();
    }
    // The points sit on either side of centre. For example, width 800 and drawSize 20 give touchX
    // 424 and arcX 376.
    editor.touchX = editor.width / 2 + (editor.drawSize + 4);
    editor.touchY = editor.height / 2;
    editor.arcX = editor.width / 2 - (editor.drawSize + 4);
    editor.arcY = editor.height / 2;
    String directory = String.valueOf(DataAll.getSavedDirectory(editor));
    // The path is the saved directory, then fileName, "/", imageName and ".jpg".
    String FilePathFull = new StringBuilder(directory).append(editor.fileName).append("/").append(editor.imageName).append(".jpg").toString();
    editor.bitmap = AppUtils.decodeSampledBitmap(FilePathFull, editor.width, editor.height);
    if (editor.bitmap == null) {
      return;
    }
    editor.sourceData = new int[editor.bitmap.getWidth() * editor.bitmap.getHeight()];
    editor.bitmap.getPixels(editor.sourceData, 0, editor.bitmap.getWidth(), 0, 0, editor.bitmap.getWidth(), editor.bitmap.getHeight());
    // Array clone makes independent copies, so changes to the working pixels leave the backup and
    // undo arrays intact.
    editor.backupData = (int[]) editor.sourceData.clone();
    editor.undoData = (int[]) editor.sourceData.clone();
    // The origin is changed only when the bitmap is narrower or shorter than the frame.
    if (editor.bitmap.getWidth() < editor.width) {
      editor.originX = editor.width / 2 - editor.bitmap.getWidth() / 2;
    }
    if (editor.bitmap.getHeight() < editor.height) {
      editor.originY = editor.height / 2 - editor.bitmap.getHeight() / 2;
    }
    // For example, originX 100 and bitmap width 600 give maxX 700.
    editor.maxX = editor.originX + editor.bitmap.getWidth();
    editor.maxY = editor.originY + editor.bitmap.getHeight();
    editor.previewWidth = editor.bitmap.getWidth();
    editor.previewHeight = editor.bitmap.getHeight();
    editor.finishing = false;
    // The task runs off the UI thread, so it uses postInvalidate instead of invalidate.
    editor.imageView.postInvalidate();
    editor.imageFrame.postInvalidate();
    editor.rootLayout.postInvalidate();
  }
  
}
