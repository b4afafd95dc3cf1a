/*
 * Runs on the UI thread to set the loader's status to a done message; loader exceptions are
 * ignored.
 */
package com.seldetra.pdfcreatorultimatefree;

final class LogDoneStep implements Runnable {
	final ComputeEffectTask task;

	LogDoneStep(ComputeEffectTask task) {
		super();
		this.task = task;
	}

	@Override
	public final void run() {
		try {
			task.owner.loader.setStatus("Done...");
		} catch (Exception e) {
		}
	}
}
