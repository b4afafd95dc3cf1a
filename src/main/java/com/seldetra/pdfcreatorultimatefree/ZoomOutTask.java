/*
 * Started by ZoomOutClickListener. While closing is set, it copies the new gamma into the holder
 * and replaces bitmap with applyGamma run on loadedBitmap, so each press recomputes from the
 * unadjusted image. Success posts the done and then the refresh notifier. Failure clears closing,
 * stores a report and posts the error notifier.
 */
package com.seldetra.pdfcreatorultimatefree;

/**
 * lowers gamma by 0.1 and applies it to the preview as loaded on a worker thread
 */
final class ZoomOutTask implements Runnable {
    ZoomOutTask(ZoomOutClickListener owner) {
        this.owner = owner;
    }

    final ZoomOutClickListener owner;

    @Override
    public final void run() {
        try {
            owner.gamma.closing = true;
            owner.gamma.gamma -= 0.1;
            // Example: 0.3 steps to about 0.2 and then to 0.1, and further presses stay at 0.1, so
            // gamma never reaches zero or below.
            if (owner.gamma.gamma <= 0.1) {
                owner.gamma.gamma = 0.1;
            }
            owner.gamma.bitmapHolder.gammaValue = owner.gamma.gamma;
            try {
                System.gc();
            } catch (Exception e) {
            }
            // The preview is rebuilt from loadedBitmap rather than the current bitmap, so lowering
            // gamma after raising it returns to the same result.
            owner.gamma.bitmap = owner.gamma.bitmapHolder
                .applyGamma(owner.gamma.loadedBitmap,
                    owner.gamma.progressDialog);
            owner.gamma.closing = false;
            owner.gamma.runOnUiThread(new ZoomOutDoneNotifier(this));
            owner.gamma.runOnUiThread(new ZoomOutRefreshNotifier(this));
        } catch (Exception e) {
            owner.gamma.closing = false;
            owner.gamma.placeholder = AppUtils.buildErrorReport(
                owner.gamma, e);
            owner.gamma.runOnUiThread(new ZoomOutErrorNotifier(this));
        }
    }
}
