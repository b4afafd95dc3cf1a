/*
 * Handles a tap in the distort-effect submenu, reaching the editor through the
 * EffectsMenuItemClickListener that built it. It closes the open dialog and reads the tapped row's
 * display text. Each of the six effect names deletes the editor's old PDF and starts
 * viewEditDistortPartly with a shape code, an effect code, the main layout's size, the document
 * name and the page index. The text "demo" opens viewMoreFeatures instead, and any other text does
 * nothing.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class DistortMenuItemClickListener implements AdapterView.OnItemClickListener {
	final EffectsMenuItemClickListener owner;

	DistortMenuItemClickListener(EffectsMenuItemClickListener effectsmenuitemclicklistener) {
		owner = effectsmenuitemclicklistener;
	}

    @Override
	public final void onItemClick(AdapterView adapterview, View view, int i4, long l4)
	{
		// EffectsMenuItemClickListener stores the submenu in the editor's dialog field; null means
		// there is nothing to close.
		if(owner.owner.dialog != null)
			owner.owner.dialog.dismiss();
		// The display text of the tapped row selects the branch; text that matches no label leaves
		// the tap without effect.
		String s6 = owner.owner.listDialogHelper.getDisplayText(i4);
		
		// Effect codes run from 1 to 6 in menu order. Bulge, Twirl, Wave and Time-warp use shape
		// code 1; Jitter and Pixelate use shape code 2.
		if(s6 == "Bulge") {
			// Each effect branch deletes the previously generated PDF before the distort screen
			// starts.
			owner.owner.deleteOldPdf();
			Intent intent = new Intent(owner.owner, viewEditDistortPartly.class);
			intent.putExtra("_shapeT", 1);
			intent.putExtra("_effectT", 1);
			// The intent carries the editor's main layout size as measured at the moment of the
			// tap.
			intent.putExtra("_width", owner.owner.mainLayout.getWidth());
			intent.putExtra("_height", owner.owner.mainLayout.getHeight());
			// _filename carries the selected document's name, and _imagename carries the index of
			// the page being edited.
			intent.putExtra("_filename", owner.owner.selectedItem);
			intent.putExtra("_imagename", owner.owner.editIndex);
			owner.owner.startActivity(intent);
		} else
			if(s6 == "Twirl") {
				owner.owner.deleteOldPdf();
				Intent intent = new Intent(owner.owner, viewEditDistortPartly.class);
				intent.putExtra("_shapeT", 1);
				intent.putExtra("_effectT", 2);
				intent.putExtra("_width", owner.owner.mainLayout.getWidth());
				intent.putExtra("_height", owner.owner.mainLayout.getHeight());
				intent.putExtra("_filename", owner.owner.selectedItem);
				intent.putExtra("_imagename", owner.owner.editIndex);
				owner.owner.startActivity(intent);
			} else if(s6 == "Wave") {
				owner.owner.deleteOldPdf();
				Intent intent = new Intent(owner.owner, viewEditDistortPartly.class);
				intent.putExtra("_shapeT", 1);
				intent.putExtra("_effectT", 3);
				intent.putExtra("_width", owner.owner.mainLayout.getWidth());
				intent.putExtra("_height", owner.owner.mainLayout.getHeight());
				intent.putExtra("_filename", owner.owner.selectedItem);
				intent.putExtra("_imagename", owner.owner.editIndex);
				owner.owner.startActivity(intent);
			} else if(s6 == "Jitter") {
				owner.owner.deleteOldPdf();
				Intent intent = new Intent(owner.owner, viewEditDistortPartly.class);
				// Jitter switches to shape code 2, which only Pixelate shares.
				intent.putExtra("_shapeT", 2);
				intent.putExtra("_effectT", 4);
				intent.putExtra("_width", owner.owner.mainLayout.getWidth());
				intent.putExtra("_height", owner.owner.mainLayout.getHeight());
				intent.putExtra("_filename", owner.owner.selectedItem);
				intent.putExtra("_imagename", owner.owner.editIndex);
				owner.owner.startActivity(intent);
			} else if(s6 == "Pixelate") {
				owner.owner.deleteOldPdf();
				Intent intent = new Intent(owner.owner, viewEditDistortPartly.class);
				intent.putExtra("_shapeT", 2);
				intent.putExtra("_effectT", 5);
				intent.putExtra("_width", owner.owner.mainLayout.getWidth());
				intent.putExtra("_height", owner.owner.mainLayout.getHeight());
				intent.putExtra("_filename", owner.owner.selectedItem);
				intent.putExtra("_imagename", owner.owner.editIndex);
				owner.owner.startActivity(intent);
			} else if(s6 == "Time-warp") {
				owner.owner.deleteOldPdf();
				Intent intent = new Intent(owner.owner, viewEditDistortPartly.class);
				intent.putExtra("_shapeT", 1);
				intent.putExtra("_effectT", 6);
				intent.putExtra("_width", owner.owner.mainLayout.getWidth());
				intent.putExtra("_height", owner.owner.mainLayout.getHeight());
				intent.putExtra("_filename", owner.owner.selectedItem);
				intent.putExtra("_imagename", owner.owner.editIndex);
				owner.owner.startActivity(intent);
			}
			else if(s6 == "demo") {
				// The demo row opens viewMoreFeatures and leaves the old PDF in place.
				Intent intent = new Intent(owner.owner, viewMoreFeatures.class);
				owner.owner.startActivity(intent);
			}
	}
}
