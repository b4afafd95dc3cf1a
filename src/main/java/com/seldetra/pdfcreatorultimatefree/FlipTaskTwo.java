/*
 * Worker-thread body for the vertical flip, started by FlipClickListener. It toggles
 * flippedVertically, sets the holder's flipMode to 2 and swaps the screen bitmap for the result of
 * applyFlip. It then posts the done and refresh notifiers to the UI thread.
 */
package com.seldetra.pdfcreatorultimatefree;

final class FlipTaskTwo implements Runnable {
    FlipTaskTwo(FlipClickListener owner) {
        this.owner = owner;
    }

    final FlipClickListener owner;

    @Override
    public final void run() {
        try {
            // closing is held true across the bitmap swap, and both the success path and the
            // exception path clear it.
            owner.flip.closing = true;
            if (owner.flip.flippedVertically) {
                owner.flip.flippedVertically = false;
            } else {
                owner.flip.flippedVertically = true;
            }
            System.gc();
            owner.flip.bitmapHolder.flipMode = 2;
            try {
                System.gc();
            } catch (Exception e) {
            }
            owner.flip.bitmap = owner.flip.bitmapHolder.applyFlip(
                owner.flip.bitmap, owner.flip.progressDialog);
            owner.flip.closing = false;
            // Queued in order, so the done status appears before the redraw and the dialog close.
            owner.flip.runOnUiThread(new FlipTwoDoneNotifier(this));
            owner.flip.runOnUiThread(new FlipTwoRefreshNotifier(this));
        } catch (Exception e) {
            // placeholder is filled before the error notifier is posted, because that notifier
            // shows its contents.
            owner.flip.closing = false;
            owner.flip.placeholder = AppUtils.buildErrorReport(
                owner.flip, e);
            owner.flip.runOnUiThread(new FlipTwoErrorNotifier(this));
        }
    }
}
