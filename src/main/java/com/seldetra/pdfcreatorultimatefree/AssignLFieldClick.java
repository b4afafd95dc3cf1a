/*
 * On confirm, copies the dialog's first chosen color into filterEffects.maskColor and advances to
 * the next effect step; there is no parsing, so it cannot fail early.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class AssignLFieldClick implements DialogInterface.OnClickListener {
	final viewEditPartlyColor owner;

	AssignLFieldClick(viewEditPartlyColor owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		owner.filterEffects.maskColor = owner.dialogs.color1;
		owner.advanceEffectStep();
	}
}
