/*
 * On confirm, parses four dialog fields (one int, three floats) into imageEffects.setKaleidoscope
 * and then opens the transparency dialog.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ApplyKaleidoscopeClick implements DialogInterface.OnClickListener {
	final viewEditPartlyColor owner;

	ApplyKaleidoscopeClick(viewEditPartlyColor owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		try {
			owner.imageEffects.setKaleidoscope(
					Integer.parseInt(owner.dialogs.firstValue.getText().toString()),
					Float.parseFloat(owner.dialogs.secondValue.getText().toString()),
					Float.parseFloat(owner.dialogs.thirdValue.getText().toString()),
					Float.parseFloat(owner.dialogs.fourthValue.getText().toString()));
		} catch (NumberFormatException e) {
			// All four values are parsed as call arguments, so any empty or non-numeric field
			// exits here and nothing is stored.
			return;
		}
		owner.showTransparencyDialog();
	}
}
