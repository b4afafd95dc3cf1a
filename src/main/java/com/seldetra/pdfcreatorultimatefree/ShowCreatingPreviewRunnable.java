/*
 * Posted by ApplyEffectsTask before the thumbnail is built; any exception while setting the status
 * text is ignored.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowCreatingPreviewRunnable
		implements Runnable {

	final ApplyEffectsTask task;

	ShowCreatingPreviewRunnable(
			ApplyEffectsTask applyEffectsTask) {
		this.task = applyEffectsTask;
	}

	@Override
	public final void run() {
		try {
			this.task.session.activity.loader.setStatus("Creating preview...");
		} catch (Exception e) {
			// no-op
		}
	}
}
