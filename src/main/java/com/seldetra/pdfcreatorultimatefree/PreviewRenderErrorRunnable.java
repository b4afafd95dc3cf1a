/*
 * Closes the render owner's progress dialog, then shows its stored error text in an Error dialog.
 */
package com.seldetra.pdfcreatorultimatefree;

final class PreviewRenderErrorRunnable
		implements Runnable {

	final PreviewRenderRunnable owner;

	PreviewRenderErrorRunnable(
			PreviewRenderRunnable previewRenderRunnable) {
		this.owner = previewRenderRunnable;
	}

	@Override
	public final void run() {
		// A failing dismiss is ignored so the error still shows.
		try {
			this.owner.owner.progress.dismissDialog();
		} catch (Exception e) {
			// no-op
		}
		// defaultText holds the error report set by PreviewRenderRunnable.
		AppUtils.showMessageDialog(this.owner.owner, "Error",
				this.owner.owner.defaultText, "Ok");
	}
}
