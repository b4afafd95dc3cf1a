/*
 * Posted by ApplyEffectsTask to set the loader's status text; any exception is ignored so the
 * status update cannot fail the job.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowApplyingEffectsRunnable
		implements Runnable {

	final ApplyEffectsTask task;

	ShowApplyingEffectsRunnable(
			ApplyEffectsTask applyEffectsTask) {
		this.task = applyEffectsTask;
	}

	@Override
	public final void run() {
		try {
			this.task.session.activity.loader.setStatus("Applying effects...");
		} catch (Exception e) {
			// no-op
		}
	}
}
