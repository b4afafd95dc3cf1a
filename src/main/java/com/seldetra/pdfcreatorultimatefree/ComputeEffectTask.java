/*
 * Runs the effect pipeline twice on sourceImage, once with the base settings and once with the
 * fill settings, and keeps each result as a pixel array with a separate copy on the owner.
 * Progress messages, the final view refresh and any error dialog are handed to the UI thread as
 * small Runnable steps. The owner's loading flag is raised at the start and lowered on both the
 * success path and the failure path.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.graphics.Bitmap;

final class ComputeEffectTask implements Runnable {
	final viewEditPartlyColor owner;

	ComputeEffectTask(viewEditPartlyColor owner) {
		super();
		this.owner = owner;
	}

	// Renders the base and fill images and keeps a copy of each pixel array
	@Override
	public final void run() {
		try {

			owner.loading = true;
			System.gc();
			owner.runOnUiThread(new LogBaseEffectStep(this));
			Bitmap bitmap = null;
			bitmap = viewEditPartlyColor.applyEffect(owner.sourceImage, owner.loader,
					owner.baseFilterEffects, owner.baseImageEffects, owner.baseEffectName);

			// The array holds width times height ints; for example, an 800x600 bitmap gives 480000
			// entries, read row by row with the stride equal to the width.
			this.owner.resultPixels = new int[bitmap.getWidth()
					* bitmap.getHeight()];
			bitmap.getPixels(owner.resultPixels, 0, bitmap.getWidth(), 0, 0,
					bitmap.getWidth(), bitmap.getHeight());

			// basePixels is a distinct array with the same values, so later writes to resultPixels
			// do not change it.
			owner.basePixels = new int[owner.resultPixels.length];
			for (int i = 0; i < owner.resultPixels.length; ++i) {
				owner.basePixels[i] = owner.resultPixels[i];
			}

			try {
				bitmap = null;
				bitmap.recycle();
			} catch (Exception s) {
			}
			System.gc();
			owner.runOnUiThread(new LogFillEffectStep(this));
			Bitmap tempBitmap = viewEditPartlyColor.applyEffect(owner.sourceImage,
					owner.loader, owner.fillFilterEffects, owner.fillImageEffects,
					owner.fillEffectName);

			// The fill render is read the same way into fillPixels, and tempPixels receives an
			// element-by-element copy.
			owner.fillPixels = new int[tempBitmap.getWidth()
					* tempBitmap.getHeight()];
			tempBitmap.getPixels(owner.fillPixels, 0, tempBitmap.getWidth(), 0,
					0, tempBitmap.getWidth(), tempBitmap.getHeight());
			owner.tempPixels = new int[owner.fillPixels.length];
			for (int i = 0; i < owner.fillPixels.length; ++i) {
				owner.tempPixels[i] = owner.fillPixels[i];
			}
			try {
				tempBitmap = null;
				tempBitmap.recycle();
			} catch (Exception s) {
			}
			System.gc();
			owner.runOnUiThread(new LogDoneStep(this));

			owner.loading = false;
			// loading is cleared before the refresh is posted, so onEffectApplied sees it false.
			owner.runOnUiThread(new RefreshViewsStep(this));
		} catch (Exception e) {
			owner.loading = false;
			// effectName is reused to carry the error report text, which ShowErrorStep then shows
			// as the dialog message.
			owner.effectName = AppUtils.buildErrorReport(owner, e);
			owner.runOnUiThread(new ShowErrorStep(this));
		}
	}
}
