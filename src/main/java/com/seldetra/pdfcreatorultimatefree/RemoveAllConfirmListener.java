package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class RemoveAllConfirmListener implements android.content.DialogInterface.OnClickListener {
    final viewStart owner;

    RemoveAllConfirmListener(viewStart viewstart) {
        owner = viewstart;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Dismissing before show resets any open progress dialog; each click replaces loadThread.
        try {
            owner.progressHelper.dismiss();
        } catch (Exception e) {
        }
        try {
            owner.progressHelper.show("Removing all...");
        } catch (Exception e) {
        }
        owner.loadThread = new Thread(new RemoveAllTask(this));
        owner.loadThread.start();
    }
}
