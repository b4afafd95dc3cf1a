/*
 * Runs on the UI thread after a failed render: it dismisses the loader if possible, then shows an
 * Error dialog whose text is the report stored in effectName.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ShowErrorStep implements Runnable {
	final ComputeEffectTask task;

	ShowErrorStep(ComputeEffectTask task) {
		super();
		this.task = task;
	}

	@Override
	public final void run() {
		try {
			task.owner.loader.dismissDialog();
		} catch (Exception e) {
		}
		AppUtils.showMessageDialog(task.owner, "Error", task.owner.effectName,
				"Ok");
	}
}
