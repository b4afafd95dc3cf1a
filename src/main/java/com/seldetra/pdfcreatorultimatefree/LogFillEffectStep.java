/*
 * Posted to the UI thread to add a fill-image progress line to the loader; any exception from the
 * loader is ignored.
 */
package com.seldetra.pdfcreatorultimatefree;

final class LogFillEffectStep implements Runnable {
	final ComputeEffectTask task;

	LogFillEffectStep(ComputeEffectTask task) {
		super();
		this.task = task;
	}

	@Override
	public final void run() {
		try {
			task.owner.loader.appendMessage("Applying effect to fill image...");
		} catch (Exception e) {
		}
	}
}
