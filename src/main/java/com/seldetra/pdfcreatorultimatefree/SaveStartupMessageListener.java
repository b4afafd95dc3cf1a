/*
 * Dialog button handler that stores the state of the start screen dialog helper's first checkbox
 * under the "mssg_startup1" preference key.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SaveStartupMessageListener implements android.content.DialogInterface.OnClickListener {
    final viewStart owner;

    SaveStartupMessageListener(viewStart viewstart) {
        owner = viewstart;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        boolean showDialog = owner.dialogHelper.firstCheck.isChecked();
        owner.prefsHelper.setBoolean("mssg_startup1", showDialog);
    }
}
