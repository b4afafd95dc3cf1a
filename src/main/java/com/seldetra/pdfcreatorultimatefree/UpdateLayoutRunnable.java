/*
 * UI-thread step queued by RefreshViewTimerTask that calls the rotation screen's startLoading
 * after the timer has recorded the layout size.
 */
package com.seldetra.pdfcreatorultimatefree;

final class UpdateLayoutRunnable implements Runnable {
    final RefreshViewTimerTask parent;

    UpdateLayoutRunnable(RefreshViewTimerTask refreshviewtimertask) {
        parent = refreshviewtimertask;
    }

    @Override
    public final void run() {
        parent.owner.startLoading();
    }
}
