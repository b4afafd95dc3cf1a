/*
 * Posted by ApplyEffectsTask before the base effect runs; any exception while setting the status
 * text is ignored.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowBigBaseEffectRunnable
		implements Runnable {

	final ApplyEffectsTask task;

	ShowBigBaseEffectRunnable(
			ApplyEffectsTask applyEffectsTask) {
		this.task = applyEffectsTask;
	}

	@Override
	public final void run() {
		try {
			this.task.session.activity.loader.setStatus("Applying effect to big base image...");
		} catch (Exception e) {
			// no-op
		}
	}
}
