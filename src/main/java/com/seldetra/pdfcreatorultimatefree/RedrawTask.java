/*
 * Calls showStarting on the progress display reached through the owner chain, swallowing any
 * exception.
 */
package com.seldetra.pdfcreatorultimatefree;

final class RedrawTask implements Runnable {
  final CloneRenderTask owner;
  RedrawTask(CloneRenderTask owner) {
    super();
    this.owner = owner;
  }
  @Override
  public final void run() {
    try {
      owner.owner.owner.progress.showStarting();
    } catch (Exception e) {
    }
  }
  
}
