/*
 * Dialog button handler that saves whether the dialog helper's first checkbox is ticked under the
 * mssg_settings1 key in messageFlags. The button index is ignored.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SettingsCheckbox1Listener implements
        DialogInterface.OnClickListener {
    SettingsCheckbox1Listener(viewEditPageSettings settings) {
        this.settings = settings;
    }

    final viewEditPageSettings settings;

    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
        boolean isChecked = settings.dialogHelper.firstCheck.isChecked();
        settings.messageFlags.setBoolean("mssg_settings1", isChecked);
    }
}
