/*
 * Confirm handler for deleting every saved document. It shows a "Removing all..." progress message
 * and runs RemoveAllTask on a new thread, which reports back through the owner's progressHelper.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class RemoveAllConfirmListener implements android.content.DialogInterface.OnClickListener {
    final viewStart owner;

    RemoveAllConfirmListener(viewStart viewstart) {
        owner = viewstart;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Dismissing before show resets any open progress dialog; each click replaces delThread.
        try {
            owner.progressHelper.dismissDialog();
        } catch (Exception e) {
        }
        try {
            owner.progressHelper.showMessage("Removing all...");
        } catch (Exception e) {
        }
        owner.delThread = new Thread(new RemoveAllTask(this));
        owner.delThread.start();
    }
}
