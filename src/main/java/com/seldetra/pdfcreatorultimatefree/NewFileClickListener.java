/*
 * Shows an empty filename dialog from dialogHelper when the new-file view is clicked; its Ok
 * button passes the typed name to NewFileConfirmListener.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.app.AlertDialog;
import android.view.View;

final class NewFileClickListener implements View.OnClickListener {
	final viewStart activity;
	NewFileClickListener(viewStart viewstart) {
		activity = viewstart;
	}
    public final void onClick(View v) {
    	AlertDialog.Builder builder = activity.dialogHelper.filenameDialog(activity, "");
		// set listener
		builder.setPositiveButton("Ok", new NewFileConfirmListener(this));
		// show
		builder.show();
    }
}
