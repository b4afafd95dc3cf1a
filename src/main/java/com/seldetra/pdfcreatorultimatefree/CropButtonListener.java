/*
 * Forwards every click on its view to viewEditCrop.onCropButtonClicked.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.view.View;

final class CropButtonListener implements View.OnClickListener {

	final viewEditCrop crop;

	CropButtonListener(viewEditCrop viewcrop)
	{
		crop = viewcrop;
	}

	public final void onClick(View view)
	{
	   	crop.onCropButtonClicked();
	}
}
