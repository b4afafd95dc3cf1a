/*
 * Dialog button handler that discards the rotation screen. It releases the views while finishing
 * is raised, so RotatedImageView stops drawing, then closes the screen without a further prompt.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ConfirmRotateListener implements android.content.DialogInterface.OnClickListener {
    final viewEditRotate owner;

    ConfirmRotateListener(viewEditRotate viewedit) {
        owner = viewedit;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.finishing = true;
        owner.releaseViews();
        owner.finishing = false;
        viewEditRotate.closeWithoutAsking(owner);
    }
}
