/*
 * Starts the viewEditSettings activity from the viewStart activity when the bound view is clicked,
 * passing no extras.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.Intent;
import android.view.View;

final class EditSettingsClickListener implements View.OnClickListener {
	final viewStart activity;
	EditSettingsClickListener(viewStart viewstart) {
		activity = viewstart;
	}

    public final void onClick(View v) {
    	Intent intent;
    	intent = new Intent(activity, com.seldetra.pdfcreatorultimatefree.viewEditSettings.class);
    	activity.startActivity(intent);
    }
}
