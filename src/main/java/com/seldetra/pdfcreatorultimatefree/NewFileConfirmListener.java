/*
 * Checks the name typed in the new-file dialog. If the name passes, it creates that document's
 * folder under the saved directory and opens viewEdit on it.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;
import android.content.Intent;

import java.io.File;

final class NewFileConfirmListener implements DialogInterface.OnClickListener {
	final NewFileClickListener owner;
	NewFileConfirmListener(NewFileClickListener newfileclicklistener) {
		owner = newfileclicklistener;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		String filename = owner.activity.dialogHelper.firstValue.getText().toString();
		// A trailing .pdf in any letter case is dropped because the name becomes a folder, e.g.
		// Report.PDF becomes Report.
		if (filename.toLowerCase().endsWith(".pdf")) {
			filename = filename.substring(0,filename.length()-4);
		}

		boolean exists = FileUtils.fileExists((new StringBuilder()).append(DataAll.getSavedDirectory(owner.activity)).append(filename).append("/").toString());
		// A blank name or one starting with a space is reported first; only a well-formed name
		// whose folder already exists gets the duplicate message.
		if (filename.startsWith(" ") || filename.equals("")) {
			AppUtils.showMessageDialog(owner.activity, "Error", "You need to enter a valid filename. Please try again.", "Ok");
		} else if (exists) {
			AppUtils.showMessageDialog(owner.activity, "Error", "This filename already exists. Please try again.", "Ok");
		} else {
			(new File((new StringBuilder()).append(DataAll.getSavedDirectory(owner.activity)).append(filename).append("/").toString())).mkdirs();
			viewStart viewstart = owner.activity;
			Intent intent;
			intent = new Intent(viewstart, com.seldetra.pdfcreatorultimatefree.viewEdit.class);
			intent.putExtra("_selected_item", filename);
			owner.activity.startActivity(intent);
		}
	}
}
