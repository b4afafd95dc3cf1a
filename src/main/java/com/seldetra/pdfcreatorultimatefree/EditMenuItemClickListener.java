/*
 * Handles a tap in the editor's edit menu. It closes the open dialog and maps the tapped row's
 * display text to an editing screen. For that screen it deletes the old PDF and starts the screen
 * with the document name in _filename and the page index in _imagename. "Draw" opens the editor's
 * draw menu for the same page, "demo" opens viewMoreFeatures, and any other text does nothing.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class EditMenuItemClickListener implements AdapterView.OnItemClickListener {
	final viewEdit owner;

	EditMenuItemClickListener(viewEdit vieweditvar) {
		owner = vieweditvar;
	}

    @Override
	public final void onItemClick(AdapterView adapterview, View view, int pos, long id)
	{
		// Null means no dialog is recorded, so there is nothing to dismiss.
		if(owner.dialog != null)
			owner.dialog.dismiss();
		// The display text of the tapped row decides the branch; each branch matches one fixed
		// label.
		String tagS = owner.listDialogHelper.getDisplayText(pos);
		
		// Every editing-screen branch deletes the old PDF first and passes the same two extras;
		// only the target activity differs.
		if(tagS == "Rotate") {
			owner.deleteOldPdf();
			Intent intent = new Intent(owner, viewEditRotate.class);
			intent.putExtra("_filename", owner.selectedItem);
			intent.putExtra("_imagename", owner.editIndex);
			owner.startActivity(intent);
		} else if(tagS== "Flip") {
			owner.deleteOldPdf();
			Intent intent = new Intent(owner, viewEditFlip.class);
			intent.putExtra("_filename", owner.selectedItem);
			intent.putExtra("_imagename", owner.editIndex);
			owner.startActivity(intent);
		} else if(tagS == "Brightness") {
			owner.deleteOldPdf();
			Intent intent = new Intent(owner, viewEditBrightness.class);
			intent.putExtra("_filename", owner.selectedItem);
			intent.putExtra("_imagename", owner.editIndex);
			owner.startActivity(intent);
		} else if(tagS == "Contrast") {
			owner.deleteOldPdf();
			Intent intent = new Intent(owner, viewEditContrast.class);
			intent.putExtra("_filename", owner.selectedItem);
			intent.putExtra("_imagename", owner.editIndex);
			owner.startActivity(intent);
		} else if(tagS == "Gamma") {
			owner.deleteOldPdf();
			Intent intent = new Intent(owner, viewEditGamma.class);
			intent.putExtra("_filename", owner.selectedItem);
			intent.putExtra("_imagename", owner.editIndex);
			owner.startActivity(intent);
		} else if(tagS == "Effects") {
			owner.deleteOldPdf();
			Intent intent = new Intent(owner, viewEditColor.class);
			intent.putExtra("_filename", owner.selectedItem);
			intent.putExtra("_imagename", owner.editIndex);
			owner.startActivity(intent);
		} else if(tagS == "Distort") {
			owner.deleteOldPdf();
			Intent intent = new Intent(owner, viewEditDistort.class);
			intent.putExtra("_filename", owner.selectedItem);
			intent.putExtra("_imagename", owner.editIndex);
			owner.startActivity(intent);
		} else if(tagS == "Crop") {
			owner.deleteOldPdf();
			Intent intent = new Intent(owner, viewEditCrop.class);
			intent.putExtra("_filename", owner.selectedItem);
			intent.putExtra("_imagename", owner.editIndex);
			owner.startActivity(intent);
		} else if(tagS == "Draw")
			owner.showDrawMenu(owner.editIndex);
		else if(tagS == "demo") {
			// The demo row opens viewMoreFeatures; like Draw, it does not delete the old PDF.
			Intent intent = new Intent(owner, viewMoreFeatures.class);
			owner.startActivity(intent);
		}
	}
}
