/*
 * Dismisses the loader, ignoring failures, and shows an error dialog with the report
 * ApplyEffectsTask left in effectName.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowErrorRunnable
		implements Runnable {

	final ApplyEffectsTask task;

	ShowErrorRunnable(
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
		AppUtils.showMessageDialog(this.task.session.activity,
				"Error", this.task.session.activity.effectName,
				"Ok");
	}
}
