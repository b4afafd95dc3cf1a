/*
 * Runs on the UI thread, decodes the file at imageUrl into the preview view, and then dismisses
 * the progress dialog.
 */
package com.seldetra.pdfcreatorultimatefree;

final class SetPreviewBitmapRunnable
		implements Runnable {

	final PreviewRenderRunnable owner;

	SetPreviewBitmapRunnable(
			PreviewRenderRunnable previewRenderRunnable) {
		this.owner = previewRenderRunnable;
	}

	@Override
	public final void run() {
		this.owner.owner.previewView.setImageBitmap(AppUtils.decodeBitmap(this.owner.owner.imageUrl));
		// Errors while dismissing the dialog are ignored, so they cannot undo the image that was
		// just set.
		try {
			this.owner.owner.progress.dismissDialog();
		} catch (Exception e) {
			// no-op
		}
	}
}
