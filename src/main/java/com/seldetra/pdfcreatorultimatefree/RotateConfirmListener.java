/*
 * Confirm handler for saving the rotation. It resets the progress dialog to "Please wait..." and
 * starts CreateRotatedImageTask on a new thread, stored in the owner's worker field in place of
 * any earlier one.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class RotateConfirmListener implements android.content.DialogInterface.OnClickListener {
    final viewEditRotate owner;

    RotateConfirmListener(viewEditRotate viewedit) {
        owner = viewedit;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            owner.progress.dismissDialog();
        } catch (Exception e) {
        }
        try {
            owner.progress.showMessage("Please wait...");
        } catch (Exception e) {
        }
        owner.worker = new Thread(new CreateRotatedImageTask(this));
        owner.worker.start();
    }
}
