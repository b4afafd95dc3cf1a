/*
 * Handles a tap in the image-source list by closing the editor's current dialog, reading the
 * tapped row's text from listDialogHelper and starting the action for it. The two gallery branches
 * start an ACTION_PICK for a result under editor.galleryRoll, and the demo branch opens
 * viewMoreFeatures without waiting for a result.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

final class SourceItemClickListener implements AdapterView.OnItemClickListener {

	final viewEdit editor;
	
	SourceItemClickListener(viewEdit editor) {
		this.editor = editor;
	}
	
	@Override
	public final void onItemClick(AdapterView parent, View v, int position, long id) {
		// The dialog is closed before any branch is tested, so it closes even when no branch is
		// taken.
		if (editor.dialog != null) {
			editor.dialog.dismiss();
		}
		String selected = editor.listDialogHelper.getDisplayText(position);
		Intent intent;
		if (selected == "Internal gallery") {
			intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
			// Both gallery choices use the same galleryRoll code, so the result handler cannot
			// tell them apart by the code.
			editor.startActivityForResult(intent, editor.galleryRoll);
		} else if (selected == "External gallery") {
			intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			editor.startActivityForResult(intent, editor.galleryRoll);
		} else if (selected == "demo") {
			Intent myIntent = new Intent(editor, viewMoreFeatures.class);
			editor.startActivity(myIntent);
		}
	}
}
