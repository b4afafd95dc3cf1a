/*
 * Posts an "Applying clone drawings..." line to the progress display three owners up the chain.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ApplyCloneDrawingsTask implements Runnable {
  final CloneRenderTask owner;
  ApplyCloneDrawingsTask(CloneRenderTask owner) {
    super();
    this.owner = owner;
  }
  @Override
  public final void run() {
    try {
      // Any exception, such as a dismissed dialog, is swallowed.
      owner.owner.owner.progress.appendMessage("Applying clone drawings...");
    } catch (Exception e) {
    }
  }
  
}
