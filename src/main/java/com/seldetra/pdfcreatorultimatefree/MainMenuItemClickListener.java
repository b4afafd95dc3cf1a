/*
 * Handles a tap in the editor's main menu. It routes to a UI refresh for "Share it", the save
 * dialog, the help screen, a background preparing step for "Send to own server", or
 * viewMoreFeatures for "demo".
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MainMenuItemClickListener implements AdapterView.OnItemClickListener {
	final viewEdit owner;

	MainMenuItemClickListener(viewEdit vieweditvar) {
		owner = vieweditvar;
	}

    @Override
	public final void onItemClick(AdapterView adapterview, View view, int i4, long l4)
	{
		if(owner.dialog != null)
			owner.dialog.dismiss();
		String s6 = owner.listDialogHelper.getDisplayText(i4);
		
		if(s6 == "Share it") {
			owner.refreshUi();
		} else if(s6 == "Save") {
			owner.showSaveDialog();
		} else if(s6 == "Help") {
			Intent intent = new Intent(owner, viewHelp.class);
			owner.startActivity(intent);
		} else if(s6 == "Send to own server") {
			// Any earlier progress dialog is closed before a new one shows "Preparing..."; each
			// step ignores failures.
			try {
				owner.progress.dismissDialog();
			} catch (Exception e) {}
			try {
				owner.progress.showMessage("Preparing...");
			} catch (Exception e) {}
			// PreparePdfTask runs on a new thread that is kept in the editor's worker field.
			owner.worker = new Thread(new PreparePdfTask(this));
			owner.worker.start();
		} else if(s6 == "demo") {
			Intent intent = new Intent(owner, viewMoreFeatures.class);
			owner.startActivity(intent);
		}
	}
}
