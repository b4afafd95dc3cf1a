/*
 * Timer task that takes the view size from imageContainer once it is laid out and posts runCrop to
 * the UI thread. It then centres the start and cursor points in the view and requests redraws.
 */
package com.seldetra.pdfcreatorultimatefree;

import java.util.TimerTask;

final class CropResetTimerTask extends TimerTask {

	final viewEditCrop crop;

	CropResetTimerTask(viewEditCrop viewcrop)
	{
		super();
		crop = viewcrop;
	}

	public final void run()
	{
		crop.clearingOnExit = true;
		// A zero width or height means layout has not happened yet, so the previous imageWidth and
		// imageHeight are kept.
		if (crop.imageContainer.getWidth() != 0 && crop.imageContainer.getHeight() != 0)
		{
			crop.imageWidth = crop.imageContainer.getWidth();
			crop.imageHeight = crop.imageContainer.getHeight();
		}
		crop.runOnUiThread(new CropResetMessage(this));
		crop.startX = crop.imageWidth / 2;
		crop.startY = crop.imageHeight / 2;
		crop.endX = crop.imageWidth / 2;
		crop.endY = crop.imageHeight / 2;
		crop.clearingOnExit = false;
		crop.imageView.postInvalidate();
		crop.imageContainer.postInvalidate();
		crop.rootLayout.postInvalidate();
	}
}
