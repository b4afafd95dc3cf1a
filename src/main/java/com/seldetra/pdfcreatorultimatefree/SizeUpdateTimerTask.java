/*
 * Runs on a Timer thread. It reads the root layout's size into width and height, which later size
 * the sampled decode, then posts startLoading to the UI thread and requests a redraw.
 */
package com.seldetra.pdfcreatorultimatefree;

import java.util.TimerTask;

final class SizeUpdateTimerTask extends TimerTask {
   final viewEditBrightness owner;

   SizeUpdateTimerTask(viewEditBrightness owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      this.owner.width = this.owner.rootLayout.getWidth();
      this.owner.height = this.owner.rootLayout.getHeight();
      this.owner.runOnUiThread(new EditorRefreshRunnable(this));
      this.owner.imageView.postInvalidate();
      this.owner.rootLayout.postInvalidate();
   }
}
