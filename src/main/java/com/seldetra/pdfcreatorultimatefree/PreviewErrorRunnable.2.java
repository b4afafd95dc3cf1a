package com.seldetra.pdfcreatorultimatefree;

final class PreviewErrorRunnable
		implements Runnable {

	final PreviewRenderRunnable owner;

	PreviewErrorRunnable(
			PreviewRenderRunnable previewRenderRunnable) {
		this.owner = previewRenderRunnable;
	}

	@Override
	public final void run() {
		try {
			this.owner.owner.progress.hide();
		} catch (Exception e) {
			// no-op
		}
		// defaultText holds the error report set by PreviewRenderRunnable.
		AppUtils.showMessageDialog(this.owner.owner, "Error",
				this.owner.owner.defaultText, "Ok");
	}
}
