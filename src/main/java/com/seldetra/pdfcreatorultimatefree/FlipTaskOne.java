/*
 * Worker-thread body for the horizontal flip, started through StartFlipSaveListener. It toggles
 * flippedHorizontally, sets the holder's flipMode to 1 and swaps the screen bitmap for the result
 * of applyFlip. It then posts the done and refresh notifiers to the UI thread.
 */
package com.seldetra.pdfcreatorultimatefree;

final class FlipTaskOne implements Runnable {
    FlipTaskOne(StartFlipSaveListener owner) {
        this.owner = owner;
    }

    final StartFlipSaveListener owner;

    @Override
    public final void run() {
        try {
            // closing stays true while the bitmap is being replaced, and both the success path and
            // the exception path set it back to false.
            owner.owner.closing = true;
            if (owner.owner.flippedHorizontally) {
                owner.owner.flippedHorizontally = false;
            } else {
                owner.owner.flippedHorizontally = true;
            }
            System.gc();
            owner.owner.bitmapHolder.flipMode = 1;
            try {
                System.gc();
            } catch (Exception e) {
            }
            owner.owner.bitmap = owner.owner.bitmapHolder.applyFlip(
                owner.owner.bitmap, owner.owner.progressDialog);
            owner.owner.closing = false;
            // Both runnables go onto the UI queue in this order, so "Done..." is shown before the
            // redraw and the dialog close.
            owner.owner.runOnUiThread(new FlipDoneNotifier(this));
            owner.owner.runOnUiThread(new FlipRefreshNotifier(this));
        } catch (Exception e) {
            // On any exception the report goes into placeholder before the error notifier is
            // queued, because that notifier reads it.
            owner.owner.closing = false;
            owner.owner.placeholder = AppUtils.buildErrorReport(
                owner.owner, e);
            owner.owner.runOnUiThread(new FlipErrorNotifier(this));
        }
    }
}
