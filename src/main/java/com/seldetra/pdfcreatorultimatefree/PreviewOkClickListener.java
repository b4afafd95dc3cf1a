/*
 * OK handler that saves the checkbox state under the "mssg_preview" preference and then starts the
 * preview.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class PreviewOkClickListener
		implements DialogInterface.OnClickListener {

	final viewEditPreview owner;

	PreviewOkClickListener(
			viewEditPreview previewActivity) {
		this.owner = previewActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
		// The firstCheck box's state is stored as the flag's value.
		boolean dontShowAgain = this.owner.dialogFactory.firstCheck.isChecked();
		this.owner.prefs.setBoolean("mssg_preview", dontShowAgain);
		this.owner.startPreview();
	}
}
