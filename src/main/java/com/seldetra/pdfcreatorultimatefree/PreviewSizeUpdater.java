/*
 * Posted by PreviewSizeTimerTask after the size check. It calls startWorker on the flip screen
 * from the UI thread.
 */
package com.seldetra.pdfcreatorultimatefree;

final class PreviewSizeUpdater implements Runnable {
    PreviewSizeUpdater(PreviewSizeTimerTask owner) {
        this.owner = owner;
    }

    final PreviewSizeTimerTask owner;
                            @Override
                            public final void run() {
                                this.owner.flip.startWorker();
                            }
}
