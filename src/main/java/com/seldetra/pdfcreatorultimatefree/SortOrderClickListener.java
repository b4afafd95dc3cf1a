/*
 * Applies a sort choice from a list dialog. The clicked label is mapped to a DataAll.sortOrder
 * code, which is saved under the start_sort preference, and SortRefreshRunnable is then posted to
 * rebuild the list.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class SortOrderClickListener implements AdapterView.OnItemClickListener {
	final viewStart activity;
	SortOrderClickListener(viewStart viewstart) {
		activity = viewstart;
	}
	public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
    	// hide the dialog
    	if (activity.dialog!=null)
    		activity.dialog.dismiss();
    	// get the item
    	// update data
    	String dt = activity.listDialogHelper.getDisplayText(i);
    	// Labels map to dateasc, datedesc, nameasc or namedesc. The demo label or any other label
    	// leaves sortOrder as it was, yet that value is still saved and the list refreshed.
    	if (dt=="Date ascending") {
    		DataAll.getInstance().sortOrder = "dateasc";
    	}else if (dt=="Date descending") {
    		DataAll.getInstance().sortOrder = "datedesc";
    	}else if (dt=="Name ascending") {
    		DataAll.getInstance().sortOrder = "nameasc";
    	}else if (dt=="Name descending") {
    		DataAll.getInstance().sortOrder = "namedesc";
    	}else if (dt=="demo") {
    		Intent intent=new Intent(activity,viewMoreFeatures.class);
    		activity.startActivity(intent);
    	}
    	// then save it
    	activity.prefsHelper.setString("start_sort", DataAll.getInstance().sortOrder);
    	// refresh list
    	activity.runOnUiThread(new SortRefreshRunnable(this));
	}
}
