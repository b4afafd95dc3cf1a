/*
 * Dialog button handler that releases the crop editor's resources with clearingOnExit raised, so
 * drawing is skipped meanwhile. It then closes the editor through closeWithoutAsking.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ResetCropListener implements android.content.DialogInterface.OnClickListener {

	final viewEditCrop crop;

	ResetCropListener(viewEditCrop viewcrop)
	{
		crop = viewcrop;
	}

	public final void onClick(DialogInterface dialoginterface, int i)
	{
		crop.clearingOnExit = true;
		crop.releaseResources();
		crop.clearingOnExit = false;
		viewEditCrop.closeWithoutAsking(crop);
	}
}
