/*
 * Dialog button handler that saves the checked state of the dialog's first checkbox under the
 * "mssg_settings" key of the owner's prefs.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SaveMessageSettingListener implements android.content.DialogInterface.OnClickListener {
    final viewEditSettings owner;

    SaveMessageSettingListener(viewEditSettings viewedit) {
        owner = viewedit;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        boolean showDialog = owner.dialogFactory.firstCheck.isChecked();
        owner.prefs.setBoolean("mssg_settings", showDialog);
    }
}
