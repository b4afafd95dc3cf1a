package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class GammaResetDialogListener implements
        DialogInterface.OnClickListener {
    GammaResetDialogListener(viewEditGamma gamma) {
        this.gamma = gamma;
    }

    final viewEditGamma gamma;

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // closing is held while resources are released so GammaImageView skips the bitmap. It is
        // cleared before closeWithoutAsking closes the screen
        gamma.closing = true;
        gamma.releaseResources();
        gamma.closing = false;
        viewEditGamma.closeWithoutAsking(gamma);
    }
}
