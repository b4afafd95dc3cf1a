/*
 * Posted by GammaSizeTimerTask after the view size has been recorded. It calls startWorker on the
 * gamma screen from the UI thread.
 */
package com.seldetra.pdfcreatorultimatefree;

final class GammaSizeUpdater implements Runnable {
    GammaSizeUpdater(GammaSizeTimerTask owner) {
        this.owner = owner;
    }

    final GammaSizeTimerTask owner;
                            @Override
                            public final void run() {
                                owner.gamma.startWorker();
                            }
}
