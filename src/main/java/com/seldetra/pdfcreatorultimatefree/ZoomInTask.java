/*
 * Started by ZoomInClickListener. While closing is set, it copies the new gamma into the holder
 * and replaces bitmap with applyGamma run on loadedBitmap, so repeated presses never compound
 * adjustments. Success posts the done and then the refresh notifier. Failure clears closing,
 * stores a report in placeholder and posts the error notifier.
 */
package com.seldetra.pdfcreatorultimatefree;

/**
 * raises gamma by 0.1 and applies it to the preview as loaded on a worker thread
 */
final class ZoomInTask implements Runnable {
    ZoomInTask(ZoomInClickListener owner) {
        this.owner = owner;
    }

    final ZoomInClickListener owner;

    @Override
    public final void run() {
        try {
            owner.gamma.closing = true;
            owner.gamma.gamma += 0.1;
            // The floor only matters for small values: 1.0 becomes 1.1 and passes, while 0 becomes
            // 0.1 and is held at 0.1.
            if (owner.gamma.gamma <= 0.1) {
                owner.gamma.gamma = 0.1;
            }
            owner.gamma.bitmapHolder.gammaValue = owner.gamma.gamma;
            try {
                System.gc();
            } catch (Exception e) {
            }
            // loadedBitmap is the unadjusted image, so the preview always shows the full current
            // gamma applied once.
            owner.gamma.bitmap = owner.gamma.bitmapHolder
                .applyGamma(owner.gamma.loadedBitmap,
                    owner.gamma.progressDialog);
            owner.gamma.closing = false;
            owner.gamma.runOnUiThread(new ZoomInDoneNotifier(this));
            owner.gamma.runOnUiThread(new ZoomInRefreshNotifier(this));
        } catch (Exception e) {
            owner.gamma.closing = false;
            owner.gamma.placeholder = AppUtils.buildErrorReport(
                owner.gamma, e);
            owner.gamma.runOnUiThread(new ZoomInErrorNotifier(this));
        }
    }
}
