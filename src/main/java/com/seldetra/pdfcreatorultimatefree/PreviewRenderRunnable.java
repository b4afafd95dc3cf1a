/*
 * Posts the bitmap-setting step to the UI thread. If posting throws, it stores an error report in
 * defaultText and posts an error runnable instead.
 */
package com.seldetra.pdfcreatorultimatefree;

final class PreviewRenderRunnable
		implements Runnable {

	final viewEditPreview owner;

	PreviewRenderRunnable(
			viewEditPreview viewEditPreview) {
		this.owner = viewEditPreview;
	}

	@Override
	public final void run() {
		// Only the posting is covered here, because the posted runnable runs later on the UI
		// thread.
		try {
			this.owner.runOnUiThread(new SetPreviewBitmapRunnable(this));
		} catch (Exception e) {
			this.owner.defaultText = AppUtils.buildErrorReport(this.owner, e);
			this.owner.runOnUiThread(new PreviewRenderErrorRunnable(this));
		}
	}
}
