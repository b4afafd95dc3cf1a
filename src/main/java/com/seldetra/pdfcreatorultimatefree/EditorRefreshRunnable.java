/*
 * Called on the UI thread after the view size is measured, it makes the editor begin loading.
 */
package com.seldetra.pdfcreatorultimatefree;

final class EditorRefreshRunnable implements Runnable {
   final SizeUpdateTimerTask owner;

   EditorRefreshRunnable(SizeUpdateTimerTask owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      this.owner.owner.startLoading();
   }
}
