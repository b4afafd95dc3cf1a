/*
 * Handles a tap on a document row. The row index i is looked up in documentNames, so rows must
 * follow that list's order. The name goes into activity.text, an option dialog is built and wired
 * to FileActionClickListener, and the shown dialog is kept in activity.dialog so that listener can
 * dismiss it.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

final class FileItemClickListener implements AdapterView.OnItemClickListener {
	final viewStart activity;
	FileItemClickListener(viewStart viewstart) {
		activity = viewstart;
	}
	
    public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
    	AlertDialog.Builder builder;
    	// show an option dialog
    	activity.text = (String)DataAll.getInstance().documentNames.get(i);
		// check if pdf exists
		boolean pdfExists = FileUtils.fileExists((new StringBuilder()).append(DataAll.getSavedDirectory(activity)).append(activity.text).append("/1.pdf").toString());
		// The three arrays go to listDialogHelper.build as as1, as2 and as. The four-entry
		// defaults are replaced by five-entry arrays when the PDF exists.
		String as[] = {"Edit", "Rename", "Information", "Delete"};
		String as1[] = {"Edit", "Rename", "Information", "Delete"};
		String as2[] = {"", "", "", ""};
		// "Open" is offered only when the pdf exists.
		if (pdfExists) {
			as = new String[] {"Open", "Edit", "Rename", "Information", "Delete"};
			as1 = new String[] {"Open", "Edit", "Rename", "Information", "Delete"};
			as2 = new String[] {"", "", "", "", ""};
		}
		builder = activity.listDialogHelper.build(activity, "", 	as1, as2, as);
		// set actionlistener
		activity.listDialogHelper.listView.setOnItemClickListener(new FileActionClickListener(this));
		// show the dialog
    	activity.dialog = builder.show();

    }
}
