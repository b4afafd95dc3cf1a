/*
 * Runs on the UI thread after filtering succeeds and sets the editor's progress status to
 * "Done...".
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowDoneTask implements Runnable {
  final LoadEditedImageTask owner;
  ShowDoneTask(LoadEditedImageTask owner) {
    super();
    this.owner = owner;
  }
  @Override
  public final void run() {
    try {
      owner.editor.progress.setStatus("Done...");
    } catch (Exception e) {
    }
  }
  
}
