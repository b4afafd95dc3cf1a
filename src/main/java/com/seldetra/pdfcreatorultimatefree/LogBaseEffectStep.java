/*
 * Posted to the UI thread to add a base-image progress line to the loader; any exception from the
 * loader is ignored.
 */
package com.seldetra.pdfcreatorultimatefree;

final class LogBaseEffectStep implements Runnable {
	final ComputeEffectTask task;

	LogBaseEffectStep(ComputeEffectTask task) {
		super();
		this.task = task;
	}

	@Override
	public final void run() {
		try {
			task.owner.loader.appendMessage("Applying effect to base image...");
		} catch (Exception e) {
		}
	}
}
