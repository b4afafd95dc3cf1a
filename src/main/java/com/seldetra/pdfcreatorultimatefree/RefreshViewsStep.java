/*
 * Runs on the UI thread after both renders: it dismisses the loader if it can, requests redraws of
 * three views and then calls onEffectApplied.
 */
package com.seldetra.pdfcreatorultimatefree;

final class RefreshViewsStep implements Runnable {
	final ComputeEffectTask task;

	RefreshViewsStep(ComputeEffectTask task) {
		super();
		this.task = task;
	}

	@Override
	public final void run() {
		try {
			task.owner.loader.dismissDialog();
		} catch (Exception e) {
		}
		// postInvalidate only schedules redraws, so onEffectApplied runs before the views have
		// actually been redrawn.
		task.owner.imageView.postInvalidate();
		task.owner.imageContainer.postInvalidate();
		task.owner.rootLayout.postInvalidate();
		task.owner.onEffectApplied();
	}
}
