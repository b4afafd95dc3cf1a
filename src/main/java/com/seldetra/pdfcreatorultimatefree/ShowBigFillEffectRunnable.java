/*
 * Posted by ApplyEffectsTask before the fill effect runs; any exception while setting the status
 * text is ignored.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowBigFillEffectRunnable
		implements Runnable {

	final ApplyEffectsTask Task;

	ShowBigFillEffectRunnable(
			ApplyEffectsTask applyEffectsTask) {
		this.Task = applyEffectsTask;
	}

	@Override
	public final void run() {
		try {
			this.Task.session.activity.loader.setStatus("Applying effect to big fill image...");
		} catch (Exception e) {
			// no-op
		}
	}
}
