/*
 * Sets the progress status to "Done..." after IncreaseContrastTask has built the new preview; any
 * failure is ignored.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowIncreaseDoneStatus implements Runnable {
    final IncreaseContrastTask owner;

    ShowIncreaseDoneStatus(IncreaseContrastTask owner) {
        this.owner = owner;
        return;
    }

    @Override
    public final void run() {
        try {
            this.owner.owner.contrastEditor.progress.setStatus("Done...");
        } catch(Exception ex) { }
    }
}
