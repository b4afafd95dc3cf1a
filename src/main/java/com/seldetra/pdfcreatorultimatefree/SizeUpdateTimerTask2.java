/*
 * Timer task that copies the root layout's size into the image size fields when both values are
 * nonzero, keeping the old values otherwise. It then posts the hint step to the UI thread and
 * requests redraws.
 */
package com.seldetra.pdfcreatorultimatefree;

import java.util.TimerTask;

final class SizeUpdateTimerTask2
	extends TimerTask
{

	final viewEditDistort activity;
	
	SizeUpdateTimerTask2(viewEditDistort viewEditDistort) {
		activity = viewEditDistort;
	}

	@Override
	public final void run()
	{
		// get width and height
		if ((activity.rootLayout.getWidth() != 0) && (activity.rootLayout.getHeight() != 0)) {
			activity.imageWidth = activity.rootLayout.getWidth();
			activity.imageHeight = activity.rootLayout.getHeight();
		}		
				
		activity.runOnUiThread(new ShowDistortHintRunnable(this));
		
		activity.imageView.postInvalidate();
		activity.rootLayout.postInvalidate();
	}
}
