/*
 * Cancelling the notice dialog still starts the preview, just as the OK button does.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class PreviewCancelListener
		implements DialogInterface.OnCancelListener {

	final viewEditPreview owner;

	PreviewCancelListener(
			viewEditPreview previewActivity) {
		this.owner = previewActivity;
	}

	@Override
	public final void onCancel(
			DialogInterface dialog) {
		this.owner.startPreview();
	}
}
