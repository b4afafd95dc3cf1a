/*
 * Calls startLoading on the editor held by the given UpdateContrastSizeTimerTask, on whatever
 * thread runs this Runnable.
 */
package com.seldetra.pdfcreatorultimatefree;

final class CropRefreshRunnable implements Runnable {

	final UpdateContrastSizeTimerTask timerTask;

	CropRefreshRunnable(UpdateContrastSizeTimerTask updatecontrastsizetimertask)
	{
		timerTask = updatecontrastsizetimertask;
	}

	public final void run()
	{
		timerTask.contrastEditor.startLoading();
	}
}
