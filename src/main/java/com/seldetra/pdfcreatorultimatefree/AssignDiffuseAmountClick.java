/*
 * Parses the dialog's first field as a float into imageEffects.diffuseAmount, then shows the
 * transparency dialog.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class AssignDiffuseAmountClick implements DialogInterface.OnClickListener {
	final viewEditPartlyColor owner;

	AssignDiffuseAmountClick(viewEditPartlyColor owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		// Only diffuseAmount changes; the other settings keep their values.
		try {
			owner.imageEffects.diffuseAmount = Float.parseFloat(owner.dialogs.firstValue
					.getText().toString());
		} catch (NumberFormatException e) {
			// Unparsable text, such as an empty field, also skips the transparency dialog.
			return;
		}
		owner.showTransparencyDialog();
	}
}
