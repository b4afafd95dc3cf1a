/*
 * Dismisses the progress dialog, then shows an "Error" message dialog holding the editor's label
 * text.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowErrorTask2 implements Runnable {
  final CloneRenderTask owner;
  ShowErrorTask2(CloneRenderTask owner) {
    super();
    this.owner = owner;
  }
  @Override
  public final void run() {
    try {
      owner.owner.owner.progress.dismissDialog();
    } catch (Exception e) {
    }
    // This runs even if the dismiss above threw.
    AppUtils.showMessageDialog(owner.owner.owner, "Error", owner.owner.owner.label, "Ok");
  }
  
}
