/*
 * Parses the dialog's first field as a float into imageEffects.meanRemovalCenter, then moves on to
 * the transparency dialog.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class AssignMeanRemovalCenterClick implements DialogInterface.OnClickListener {
	final viewEditPartlyColor owner;

	AssignMeanRemovalCenterClick(viewEditPartlyColor owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		// Only meanRemovalCenter changes; the other settings stay as they were.
		try {
			owner.imageEffects.meanRemovalCenter = Float.parseFloat(owner.dialogs.firstValue
					.getText().toString());
		} catch (NumberFormatException e) {
			// Input such as "abc" returns here, so the transparency dialog is not shown for this
			// click.
			return;
		}
		owner.showTransparencyDialog();
	}
}
