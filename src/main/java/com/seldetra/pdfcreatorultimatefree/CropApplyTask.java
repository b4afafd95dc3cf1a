/*
 * Worker-thread body that applies the crop selection. It reloads the full-size saved JPEG, maps
 * the preview selection onto it and saves the cropped region through DataAll. It then reloads a
 * preview scaled to the container. Progress, done and finish steps are posted to the UI thread in
 * that order; a failure posts CropErrorTask instead.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.graphics.Bitmap;

final class CropApplyTask implements Runnable {

	final viewEditCrop crop;

	CropApplyTask(viewEditCrop viewcrop)
	{
		crop = viewcrop;
	}

	public final void run()
	{
		try
		{
			// While this flag is set, CropImageView.onDraw skips drawing during the sourceBitmap
			// swap; both exit paths clear it.
			crop.clearingOnExit = true;
			int i = crop.sourceBitmap.getWidth();
			int j = crop.sourceBitmap.getHeight();
			System.gc();
			crop.sourceBitmap = null;
			System.gc();
			String s = (new StringBuilder(
					String.valueOf(DataAll.getInstance().getSavedDirectory(crop)))).append(crop.fileName)
					.append("/").append(crop.imageName).append(".jpg").toString();
			crop.sourceBitmap = AppUtils.decodeBitmap(s);
			System.gc();
			int k = crop.sourceBitmap.getWidth();
			int l = crop.sourceBitmap.getHeight();
			System.gc();
			// Removes the centring offset so the start point is in preview-bitmap coordinates;
			// e.g. imageWidth 800 and preview width 600 give an offset of 100, so startX 250
			// becomes 150.
			crop.startX = crop.startX - (crop.imageWidth / 2 - i / 2);
			crop.startY = crop.startY - (crop.imageHeight / 2 - j / 2);
			int i1 = crop.startX;
			int j1 = crop.startY;
			int k1 = crop.rectWidth;
			int l1 = crop.rectHeight;
			// A drag left of the start leaves a negative width, so the origin moves to the left
			// edge and the width turns positive.
			if (crop.rectWidth < 0)
			{
				i1 = crop.startX + crop.rectWidth;
				k1 = -crop.rectWidth;
			}
			if (crop.rectHeight < 0)
			{
				j1 = crop.startY + crop.rectHeight;
				l1 = -crop.rectHeight;
			}
			// scale the selection from the preview to the full-size bitmap
			int i2 = (int)((float)k1 * ((float)k / (float)i));
			// Each scale factor is full size over preview size; with a 600-wide preview and a
			// 1200-wide full bitmap, a 150-wide selection at x 150 becomes 300 wide at x 300.
			int j2 = (int)((float)i1 * ((float)k / (float)i));
			int k2 = (int)((float)l1 * ((float)l / (float)j));
			int l2 = (int)((float)j1 * ((float)l / (float)j));
			crop.runOnUiThread(new CropProgressTask(this));
			// A blank ARGB_8888 bitmap of the crop size is saved first; the next line draws the
			// selected region of sourceBitmap onto the bitmap from loadWorkBitmap and saves that.
			DataAll.getInstance().saveBitmap(Bitmap.createBitmap(i2, k2, Bitmap.Config.ARGB_8888));
			DataAll.getInstance().saveBitmap(AppUtils.overlayScaledBitmap(crop.progressDialog, crop.sourceBitmap, j2, l2, i2, k2, DataAll.getInstance().loadWorkBitmap(), 0, 0, i2, k2));
			crop.sourceBitmap = DataAll.getInstance().loadScaledBitmap(crop.imageContainer.getWidth(), crop.imageContainer.getHeight());
			crop.clearingOnExit = false;
			crop.runOnUiThread(new CropDoneTask(this));
			crop.runOnUiThread(new CropFinishTask(this));
			return;
		}
		catch (java.lang.Exception exception)
		{
		 crop.clearingOnExit = false;
		 crop.statusText = AppUtils.buildErrorReport(crop, exception);
		 crop.runOnUiThread(new CropErrorTask(this));
		 return;
		}
	}
}
