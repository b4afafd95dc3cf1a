/*
 * Reloads pages for the current folderName, then sets the progress status to "Done...".
 */
package com.seldetra.pdfcreatorultimatefree;

final class FinishSaveTask implements Runnable {
  final CloneRenderTask owner;
  FinishSaveTask(CloneRenderTask owner) {
    super();
    this.owner = owner;
  }
  @Override
  public final void run() {
    // This call sits outside the try, so its exceptions propagate and skip the status update.
    DataAll.getInstance().loadPages(owner.owner.owner, DataAll.getInstance().folderName);
    try {
      owner.owner.owner.progress.setStatus("Done...");
    } catch (Exception e) {
    }
  }
  
}
