/*
 * Final UI step of ApplyEffectsTask: it dismisses the loader, releases the editor's resources, and
 * closes the editor without asking.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowResultRunnable
		implements Runnable {

	final ApplyEffectsTask task;

	ShowResultRunnable(
			ApplyEffectsTask applyEffectsTask) {
		this.task = applyEffectsTask;
	}

	@Override
	public final void run() {
		try {
			this.task.session.activity.loader.dismissDialog();
		} catch (Exception e) {
			// no-op
		}
		// Resources are released before closeWithoutAsking is called on the editor.
		this.task.session.activity.releaseResources();
		viewEditPartlyColor.closeWithoutAsking(this.task.session.activity);
	}
}
