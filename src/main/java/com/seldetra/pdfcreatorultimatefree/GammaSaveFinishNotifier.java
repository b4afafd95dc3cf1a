/*
 * Queued by GammaSaveTask immediately after GammaSaveDoneNotifier, so the page reload and done
 * status run before the screen is released and closed. Only the dialog close is guarded, so an
 * exception from releasing resources or closing is not caught here.
 */
package com.seldetra.pdfcreatorultimatefree;

/**
 * runs after GammaSaveDoneNotifier: closes the dialog, then calls releaseResources and
 * closeWithoutAsking, the same pair GammaResetDialogListener uses
 */
final class GammaSaveFinishNotifier implements Runnable {
    GammaSaveFinishNotifier(GammaSaveTask owner) {
        this.owner = owner;
    }

    final GammaSaveTask owner;
                            @Override
                            public final void run() {
                                try {
                                    this.owner.owner.gamma.progressDialog
                                        .dismissDialog();
                                } catch (Exception e) {
                                }
                                this.owner.owner.gamma.releaseResources();
                                viewEditGamma.closeWithoutAsking(this.owner.owner.gamma);
                            }
}
