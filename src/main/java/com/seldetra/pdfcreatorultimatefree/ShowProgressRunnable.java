/*
 * Shows progressPercent followed by "%..."; the field is read when this runs, so it can be newer
 * than at posting time.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowProgressRunnable
		implements Runnable {

	final ApplyEffectsTask task;

	ShowProgressRunnable(
			ApplyEffectsTask applyEffectsTask) {
		this.task = applyEffectsTask;
	}

	@Override
	public final void run() {
		try {
			this.task.session.activity.loader.setStatus(String.valueOf(this.task.session.activity.progressPercent) + "%...");
		} catch (Exception e) {
			// no-op
		}
	}
}
