/*
 * Reloads the pages of the current folder and then sets the loader's status to done.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowDoneRunnable
		implements Runnable {

	final ApplyEffectsTask task;

	ShowDoneRunnable(
			ApplyEffectsTask applyEffectsTask) {
		this.task = applyEffectsTask;
	}

	@Override
	public final void run() {
		// loadPages is outside the try, so an exception from it is not swallowed the way status
		// errors are.
		DataAll.getInstance().loadPages(this.task.session.activity, DataAll.getInstance().folderName);
		try {
			this.task.session.activity.loader.setStatus("Done...");
		} catch (Exception e) {
			// no-op
		}
	}
}
