/*
 * Worker-thread body of one darken step. It lowers changeLevel by 10 within -255..255 and rebuilds
 * the preview bitmap from the unchanged loadedBitmap. It then posts a status and a redraw to the
 * UI thread, or an error report if anything throws.
 */
package com.seldetra.pdfcreatorultimatefree;

final class BrightnessDarkenTask implements Runnable {
   final BrightnessDarkenClickListener owner;

   BrightnessDarkenTask(BrightnessDarkenClickListener owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      try {
         // While finishing is true, BrightnessImageView skips drawing, so the bitmap being swapped
         // is never painted.
         this.owner.owner.finishing = true;
         this.owner.owner.changeLevel -= 10;
         if(this.owner.owner.changeLevel > 255) {
            this.owner.owner.changeLevel = 255;
         }

         // Example: at -250, one press gives -260, which is clamped to -255.
         if(this.owner.owner.changeLevel < -255) {
            this.owner.owner.changeLevel = -255;
         }

         // applyBrightness takes no level argument, so the holder must carry the current level
         // first.
         this.owner.owner.bitmapHolder.brightness = this.owner.owner.changeLevel;

         try {
            System.gc();
         } catch (Exception e) {
            ;
         }

         // The input is the preview as loaded, so the whole changeLevel shows once. The file is
         // written only on save.
         this.owner.owner.bitmap = this.owner.owner.bitmapHolder.applyBrightness(this.owner.owner.loadedBitmap, this.owner.owner.progress);
         this.owner.owner.finishing = false;
         this.owner.owner.runOnUiThread(new DarkenDoneMessageRunnable(this));
         this.owner.owner.runOnUiThread(new DarkenRefreshRunnable(this));
      } catch (Exception e) {
         this.owner.owner.finishing = false;
         this.owner.owner.label = AppUtils.buildErrorReport(this.owner.owner, e);
         this.owner.owner.runOnUiThread(new DarkenErrorRunnable(this));
      }
   }
}
