/*
 * Dialog confirm handler that parses the dialog's selected option string as an int, stores it as
 * polarMode on the shared image-effect settings, and reruns the effect.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SetSelectedOptionListener implements DialogInterface.OnClickListener {
	final viewEditDistort activity;

    SetSelectedOptionListener(viewEditDistort activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DataAll.getInstance().imageEffects.polarMode = Integer.parseInt(this.activity.dialogFactory.selectedValue);
        this.activity.runEffect();
    }
}
