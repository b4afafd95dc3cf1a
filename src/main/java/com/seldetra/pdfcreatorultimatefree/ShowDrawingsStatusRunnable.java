package com.seldetra.pdfcreatorultimatefree;

final class ShowDrawingsStatusRunnable
		implements Runnable {

	final ApplyEffectsTask task;

	ShowDrawingsStatusRunnable(
			ApplyEffectsTask applyEffectsTask) {
		this.task = applyEffectsTask;
	}

	@Override
	public final void run() {
		try {
			this.task.session.activity.loader.appendMessage("Applying drawings to image...");
		} catch (Exception e) {
			// no-op
		}
		// This has its own try, so a failed appendMessage does not skip showStarting.
		try {
			this.task.session.activity.loader.showStarting();
		} catch (Exception e) {
			// no-op
		}
	}
}
