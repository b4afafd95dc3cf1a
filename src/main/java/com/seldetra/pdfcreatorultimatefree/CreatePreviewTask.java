/*
 * Shows "Creating preview..." as the status on the progress display reached through the owner
 * chain.
 */
package com.seldetra.pdfcreatorultimatefree;

final class CreatePreviewTask implements Runnable {
  final CloneRenderTask owner;
  CreatePreviewTask(CloneRenderTask owner) {
    super();
    this.owner = owner;
  }
  @Override
  public final void run() {
    try {
      owner.owner.owner.progress.setStatus("Creating preview...");
    } catch (Exception e) {
    }
  }
  
}
