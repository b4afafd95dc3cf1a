/*
 * Handles a tap in the editor's effects menu. Paint, Partly color and Clone delete the old PDF and
 * start their screen with the main layout's size, the document name and the page index. "Effects"
 * instead builds a six-row submenu through the editor's list helper and attaches
 * DistortMenuItemClickListener to its list. The shown dialog is stored in the editor's dialog
 * field, where the submenu's handler dismisses it. "demo" opens viewMoreFeatures.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class EffectsMenuItemClickListener implements AdapterView.OnItemClickListener {
	final viewEdit owner;

	EffectsMenuItemClickListener(viewEdit vieweditvar) {
		owner = vieweditvar;
	}

    @Override
	public final void onItemClick(AdapterView adapterview, View view, int i4, long l4)
	{
		// Null means no dialog is recorded, so nothing is dismissed.
		if(owner.dialog !=null)
			owner.dialog.dismiss();
		String s6 = owner.listDialogHelper.getDisplayText(i4);
		if(s6 == "Paint") {
			owner.deleteOldPdf();
			Intent intent = new Intent(owner, viewEditPaint.class);
			intent.putExtra("_width", owner.mainLayout.getWidth());
			intent.putExtra("_height", owner.mainLayout.getHeight());
			intent.putExtra("_filename", owner.selectedItem);
			intent.putExtra("_imagename", owner.editIndex);
			owner.startActivity(intent);
		} else if(s6 == "Partly color") {
			owner.deleteOldPdf();
			Intent intent = new Intent(owner, viewEditPartlyColor.class);
			intent.putExtra("_width", owner.mainLayout.getWidth());
			intent.putExtra("_height", owner.mainLayout.getHeight());
			intent.putExtra("_filename", owner.selectedItem);
			intent.putExtra("_imagename", owner.editIndex);
			owner.startActivity(intent);
		} else if(s6 == "Clone") {
			owner.deleteOldPdf();
			Intent intent = new Intent(owner, viewEditClone.class);
			intent.putExtra("_width", owner.mainLayout.getWidth());
			intent.putExtra("_height", owner.mainLayout.getHeight());
			intent.putExtra("_filename", owner.selectedItem);
			intent.putExtra("_imagename", owner.editIndex);
			owner.startActivity(intent);
		} else
			if(s6 == "Effects") {
				// The three parallel arrays hold one entry per effect. as1 holds the labels that
				// DistortMenuItemClickListener compares against, and their order matches its
				// effect codes 1 to 6, so the two must stay in step.
				String as[] = new String[6];
				String as1[] = new String[6];
				String as2[] = new String[6];
				as[0] = "DEMOBulge";
				as1[0] = "Bulge";
				as2[0] = "";
				as[1] = "DEMOTwirl";
				as1[1] = "Twirl";
				as2[1] = "";
				as[2] = "DEMOWave";
				as1[2] = "Wave";
				as2[2] = "";
				as[3] = "DEMOJitter";
				as1[3] = "Jitter";
				as2[3] = "";
				as[4] = "DEMOPixelate";
				as1[4] = "Pixelate";
				as2[4] = "";
				as[5] = "DEMOTime-warp";
				as1[5] = "Time-warp";
				as2[5] = "";
				AlertDialog.Builder builder = owner.listDialogHelper.build(owner, "", as1, as2, as);
				// The listener is set on the helper's list view after build and gets this listener
				// so it can reach the editor.
				owner.listDialogHelper.listView.setOnItemClickListener(new DistortMenuItemClickListener(this));
				// Saving the shown dialog in the editor lets the submenu's tap handler dismiss it.
				owner.dialog = builder.show();
			} else if(s6 == "demo") {
				Intent intent = new Intent(owner, viewMoreFeatures.class);
				owner.startActivity(intent);
			}
	}
}
