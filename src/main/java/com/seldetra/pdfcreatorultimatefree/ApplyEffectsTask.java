/*
 * Rebuilds a saved page at full size off the UI thread, reading and writing all state through the
 * fields of session.activity. It reloads the page JPEG and runs the base and the fill effect
 * chains over it. It then replays each recorded history stroke with PixelOps.drawMaskedCircle,
 * mixing the two effect results. The result overwrites the same JPEG, and a 100x100-sampled
 * thumbnail is written beside it. Status, progress, done, result and error steps are posted as
 * separate runnables through runOnUiThread. Those runnables read shared fields such as
 * progressPercent and effectName at the moment they run.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.graphics.Bitmap;

final class ApplyEffectsTask
		implements Runnable {

	/**
	 * Holder whose activity field supplies the file names, effect settings, history, preview size
	 * and loader used throughout run.
	 */
	final PartlyColorApplyListener session;

	ApplyEffectsTask(
			PartlyColorApplyListener partlyColorApplyListener) {
		this.session = partlyColorApplyListener;
	}

	@Override
	public final void run() {
		try {
			// loading stays true for the whole job. Both the success path and the catch clear it.
			this.session.activity.loading = true;
			System.gc();
			this.session.activity.sourceImage = null;
			System.gc();
			// Built from the saved directory, fileName and imageName, the same way as destPath
			// below, so the finished image replaces this source file.
			String sourcePath = DataAll.getSavedDirectory(this.session.activity) + this.session.activity.fileName + "/"
					+ this.session.activity.imageName + ".jpg";
			this.session.activity.sourceImage = AppUtils.decodeBitmap(sourcePath);
			System.gc();
			// The full-size dimensions drive both the stroke scaling and the size of the final
			// bitmap.
			int width = this.session.activity.sourceImage.getWidth();
			int height = this.session.activity.sourceImage.getHeight();

			// The loader is a UI object, so status text goes through runOnUiThread, and the posts
			// run in the order they are made.
			this.session.activity.runOnUiThread(new ShowApplyingEffectsRunnable(this));
			this.session.activity.runOnUiThread(new ShowBigBaseEffectRunnable(this));

			// Drops the activity's preview-sized pixel arrays before the full-size arrays below
			// are allocated.
			this.session.activity.resultPixels = null;
			this.session.activity.basePixels = null;
			this.session.activity.fillPixels = null;
			this.session.activity.tempPixels = null;
			System.gc();

			// Takes a snapshot of history, so entries added to the list during the run are not
			// replayed.
			String[] HistoryParts = this.session.activity.history.toArray(new String[0]);

			Bitmap BaseImage = viewEditPartlyColor.applyEffect(this.session.activity.sourceImage, this.session.activity.loader,
					this.session.activity.baseFilterEffects, this.session.activity.baseImageEffects, this.session.activity.baseEffectName);
			int[] BasePixels = new int[BaseImage.getWidth() * BaseImage.getHeight()];
			BaseImage.getPixels(BasePixels, 0, BaseImage.getWidth(), 0, 0, BaseImage.getWidth(), BaseImage.getHeight());
			// An unchanging copy of the base pixels, passed to drawMaskedCircle next to the
			// working BasePixels array.
			int[] tempPixels = new int[BasePixels.length];
			for (int i = 0; i < BasePixels.length; i++) {
				tempPixels[i] = BasePixels[i];
			}

			this.session.activity.runOnUiThread(new ShowBigFillEffectRunnable(this));

			try {
				BaseImage = null;
				BaseImage.recycle();
			} catch (Exception e) {
				// no-op
			}
			System.gc();

			// The fill result also starts from sourceImage, not from the base result, and uses the
			// fill filter, effect and name settings.
			Bitmap FillImage = viewEditPartlyColor.applyEffect(this.session.activity.sourceImage, this.session.activity.loader,
					this.session.activity.fillFilterEffects, this.session.activity.fillImageEffects, this.session.activity.fillEffectName);
			int[] FillPixels = new int[FillImage.getWidth() * FillImage.getHeight()];
			FillImage.getPixels(FillPixels, 0, FillImage.getWidth(), 0, 0, FillImage.getWidth(), FillImage.getHeight());
			int[] tempPixels2 = new int[FillPixels.length];
			for (int i = 0; i < FillPixels.length; i++) {
				tempPixels2[i] = FillPixels[i];
			}

			try {
				FillImage = null;
				FillImage.recycle();
			} catch (Exception e) {
				// no-op
			}
			System.gc();

			this.session.activity.runOnUiThread(new ShowDrawingsStatusRunnable(this));

			// These counters are shared with ShowProgressRunnable, which reads progressPercent
			// when it runs.
			this.session.activity.processedCount = 0;
			this.session.activity.unusedCount = 0;
			this.session.activity.reportInterval = 0;
			this.session.activity.progressPercent = 0;
			// reportInterval is the processedCount that must be passed before the next progress
			// post; with 100 entries it starts at 5, so the first post comes after the 6th entry.
			this.session.activity.reportInterval = HistoryParts.length / 20;
			if (HistoryParts.length < 20) {
				this.session.activity.reportInterval = 1;
			}
			for (int i = 0; i < HistoryParts.length; i++) {
				this.session.activity.processedCount = (1 + this.session.activity.processedCount);

				// Entries without exactly four X-separated parts draw nothing but still count
				// toward progress; a non-numeric part throws and ends the whole job in the catch.
				String[] parts = AppUtils.splitString(HistoryParts[i], "X");
				if (parts.length == 4) {
					int x = Integer.parseInt(parts[0]);
					int y = Integer.parseInt(parts[1]);
					int size = Integer.parseInt(parts[2]);
					int mode = Integer.parseInt(parts[3]);
					// History points are stored in a space previewWidth wide and previewHeight tall. For
					// example, previewWidth 500, width 2000 and x 120 give 480.
					int scaledX = (int) ((float) width / this.session.activity.previewWidth * x);
					int scaledY = (int) ((float) height / this.session.activity.previewHeight * y);
					// The size is scaled by the width ratio alone, so a stroke keeps one radius in
					// both directions.
					int scaledSize = (int) ((float) width / this.session.activity.previewWidth * size);
					// drawMaskedCircle's returned array replaces BasePixels, so each stroke builds
					// on the strokes before it.
					BasePixels = PixelOps.drawMaskedCircle(BasePixels, tempPixels, tempPixels2, width, scaledSize, scaledX, scaledY, mode);
				}

				if (this.session.activity.processedCount <= this.session.activity.reportInterval) {
					continue;
				}

				// With 8 entries each post adds 100/8 = 12 and raises the threshold by 1; posts
				// fall at counts 2 to 8, ending at 84%.
				if (HistoryParts.length < 20) {
					this.session.activity.progressPercent = (this.session.activity.progressPercent + 100 / HistoryParts.length);
					this.session.activity.reportInterval = (1 + this.session.activity.reportInterval);
				} else {
					// With 20 or more entries each post adds 5 and moves the threshold by
					// length/20; 100 entries post at 6, 11 and onward up to 96, reaching 95%.
					this.session.activity.progressPercent = (5 + this.session.activity.progressPercent);
					this.session.activity.reportInterval = (HistoryParts.length / 20 + this.session.activity.reportInterval);
				}
				// The percentage is capped so the status text never shows more than 100.
				if (this.session.activity.progressPercent > 100) {
					this.session.activity.progressPercent = 100;
				}

				this.session.activity.runOnUiThread(new ShowProgressRunnable(this));
			}

			System.gc();
			String destPath = DataAll.getSavedDirectory(this.session.activity) + this.session.activity.fileName + "/"
					+ this.session.activity.imageName + ".jpg";
			// BasePixels must hold width*height values, so the effect bitmaps must match
			// sourceImage in size.
			Bitmap ResultImage = Bitmap.createBitmap(BasePixels, 0, width, width, height, Bitmap.Config.ARGB_8888);

			// This write replaces the source JPEG, because destPath equals sourcePath.
			FileUtils.saveJpeg(ResultImage, destPath);

			this.session.activity.resultPixels = null;
			this.session.activity.basePixels = null;
			this.session.activity.fillPixels = null;
			this.session.activity.tempPixels = null;
			System.gc();

			try {
				System.gc();
			} catch (Exception e) {
				// no-op
			}

			this.session.activity.runOnUiThread(new ShowCreatingPreviewRunnable(this));

			String thumbnailPath = DataAll.getSavedDirectory(this.session.activity) + this.session.activity.fileName + "/"
					+ this.session.activity.imageName + "_thumb.jpg";
			// The thumbnail is decoded from the file just written, and only this save passes the
			// app-wide jpegQuality.
			Bitmap ThumbImage = AppUtils.decodeSampledBitmap(destPath, 100, 100);

			FileUtils.saveJpegQuality(ThumbImage, thumbnailPath, DataAll.getInstance().jpegQuality);

			// The page list is reloaded before ShowResultRunnable releases resources and closes
			// the editor, since the UI queue keeps this order.
			this.session.activity.runOnUiThread(new ShowDoneRunnable(this));

			// loading is cleared before posting, so the refresh sees the editor idle.
			this.session.activity.loading = false;
			this.session.activity.runOnUiThread(new ShowResultRunnable(this));
		} catch (Exception e) {
			this.session.activity.loading = false;
			// The error report is stored in effectName, which is the text ShowErrorRunnable shows.
			this.session.activity.effectName = AppUtils.buildErrorReport(this.session.activity, e);
			this.session.activity.runOnUiThread(new ShowErrorRunnable(this));
		}
	}
}
