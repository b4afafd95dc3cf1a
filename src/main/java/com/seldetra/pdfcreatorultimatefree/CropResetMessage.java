/*
 * Runnable posted by CropResetTimerTask that calls viewEditCrop.runCrop on the UI thread.
 */
package com.seldetra.pdfcreatorultimatefree;

final class CropResetMessage implements Runnable {

	final CropResetTimerTask resetTask;

	CropResetMessage(CropResetTimerTask cropresettimertask)
	{
		resetTask = cropresettimertask;
	}

	public final void run()
	{
		resetTask.crop.runCrop();
	}
}
