/*
 * Runs the named filter on the editor's bitmap in the background. On success it posts a done
 * status and a view refresh to the UI thread; on failure it posts an error dialog.
 */
package com.seldetra.pdfcreatorultimatefree;

final class LoadEditedImageTask implements Runnable {
  final viewEditColor editor;
  LoadEditedImageTask(viewEditColor editor) {
    super();
    this.editor = editor;
  }
  @Override
  public final void run() {
    try {
      // The set flag keeps ColorSwatchView from drawing the bitmap while it is being replaced.
      editor.finishing = true;
      editor.bitmap = DataAll.getInstance().filterEffects.applyFilter(editor.filterName, editor.bitmap, editor.progress);
      editor.runOnUiThread(new ShowDoneTask(this));
      editor.finishing = false;
      editor.runOnUiThread(new ViewRefreshTask(this));
    } catch (Exception e) {
      editor.finishing = false;
      // The error report is stored in label before the UI task runs.
      editor.label = AppUtils.buildErrorReport(editor, e);
      editor.runOnUiThread(new ErrorDialogTask2(this));
    }
  }
  
}
