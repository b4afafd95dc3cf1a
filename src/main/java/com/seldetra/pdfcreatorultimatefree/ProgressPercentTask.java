/*
 * Shows the owner's progressPercent as the status on the progress display.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ProgressPercentTask implements Runnable {
  final CloneRenderTask owner;
  ProgressPercentTask(CloneRenderTask owner) {
    super();
    this.owner = owner;
  }
  @Override
  public final void run() {
    try {
      // For example, progressPercent 45 shows "45%...".
      owner.owner.owner.progress.setStatus(new StringBuilder(String.valueOf(owner.owner.owner.progressPercent)).append("%...").toString());
    } catch (Exception e) {
    }
  }
  
}
