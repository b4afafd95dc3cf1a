/*
 * Acts on the option picked in the list dialog that FileItemClickListener builds, which must
 * already have stored the document name in activity.text. Edit and Information start screens with
 * that name as the _selected_item extra. Rename and Delete open dialogs whose listeners reach the
 * activity back through parent. Open hands the folder's 1.pdf to an outside viewer.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

/**
 * Runs the action chosen for the document named in activity.text.
 */
final class FileActionClickListener implements AdapterView.OnItemClickListener {
	
	final FileItemClickListener parent;
	FileActionClickListener(FileItemClickListener fileitemclicklistener) {
		parent = fileitemclicklistener;
	}

	public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
    	// hide the dialog
    	if (parent.activity.dialog!=null)
    		parent.activity.dialog.dismiss();
    	// get the item
    	String dt = parent.activity.listDialogHelper.getDisplayText(i);
    	// edit
    	if (dt=="Edit") {
    		viewStart viewstart = parent.activity;
			Intent				intent;
			intent = new Intent(viewstart, com.seldetra.pdfcreatorultimatefree.viewEdit.class);
			intent.putExtra("_selected_item", parent.activity.text);
			parent.activity.startActivity(intent);
    	}else if (dt=="Rename") {
    		// The rename dialog is prefilled with the current name; RenameConfirmListener later
    		// reads the typed value from dialogHelper.firstValue.
    		AlertDialog.Builder builder = parent.activity.dialogHelper.filenameDialog(parent.activity, parent.activity.text);
    		// set listener
    		builder.setPositiveButton("Ok", new RenameConfirmListener(this));
    		// show
    		builder.show();
    	}else if (dt=="Information") {
    		viewStart viewstart = parent.activity;
			Intent				intent;
			intent = new Intent(viewstart, com.seldetra.pdfcreatorultimatefree.viewInfo.class);
			intent.putExtra("_selected_item", parent.activity.text);
			parent.activity.startActivity(intent);
    	}else if (dt=="Delete") {
    		AlertDialog.Builder builder = new AlertDialog.Builder(parent.activity);
    		// Not cancelable, so the dialog closes only through Yes (DeleteConfirmListener) or No
    		// (CancelDeleteListener).
    		builder.setTitle("Choice")
            .setMessage("Are you sure you want to delete it? This cannot be undone.")
            .setPositiveButton("Yes", new DeleteConfirmListener(this))
            .setNegativeButton("No", new CancelDeleteListener(this))
            .setCancelable(false)
   	   		.create().show();   		
    	}else if (dt=="Open") {
    		// Each document is a folder that holds its PDF as 1.pdf, e.g. <dir>Report/1.pdf.
    		String path = (new StringBuilder()).append(DataAll.getSavedDirectory(parent.activity)).append(parent.activity.text).append("/1.pdf").toString();
    		// flag turns false only if starting the VIEW intent throws, e.g. when no installed app
    		// handles application/pdf, and only then is the error dialog shown.
    		boolean flag = true;
    		try
    		{
    			Intent intent = new Intent();
    			intent.setAction("android.intent.action.VIEW");
    			Uri uri = Uri.parse((new StringBuilder()).append("file://").append(path).toString());
    			intent.setDataAndType(uri, "application/pdf");
    			parent.activity.startActivity(intent);
    		}
    		catch(Exception exception)
    		{
    			flag = false;
    		}
    		if(!flag)
    			AppUtils.showMessageDialog(parent.activity, "Error", "We couldn't find a PDF viewer on your device. If you do have one please contact us at support@vendor.example and let us know which one.", "Ok");
    	}else if (dt=="demo") {
    		// The demo label leads to viewMoreFeatures.
    		Intent intent=new Intent(parent.activity,viewMoreFeatures.class);
    		parent.activity.startActivity(intent);
    	}
	}
}
