/*
 * Closes the progress dialog, releases the clone editor's resources, then closes it without a
 * confirmation prompt.
 */
package com.seldetra.pdfcreatorultimatefree;

final class CloseAndRefreshTask implements Runnable {
  final CloneRenderTask owner;
  CloseAndRefreshTask(CloneRenderTask owner) {
    super();
    this.owner = owner;
  }
  @Override
  public final void run() {
    try {
      owner.owner.owner.progress.dismissDialog();
    } catch (Exception e) {
    }
    // Runs after the guarded dismiss, so cleanup happens even if dismissing threw.
    owner.owner.owner.releaseResources();
    viewEditClone.closeWithoutAsking(owner.owner.owner);
  }
  
}
