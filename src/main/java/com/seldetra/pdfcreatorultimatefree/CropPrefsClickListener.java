/*
 * Dialog button handler that stores whether the dialog's first checkbox is ticked under the
 * "mssg_crop" key in messagePrefs, whatever button index is passed.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class CropPrefsClickListener implements android.content.DialogInterface.OnClickListener {

	final viewEditCrop crop;

	CropPrefsClickListener(viewEditCrop viewcrop)
	{
		crop = viewcrop;
	}

	public final void onClick(DialogInterface dialoginterface, int i)
	{
		boolean flag = crop.dialogFactory.firstCheck.isChecked();
		crop.messagePrefs.setBoolean("mssg_crop", flag);
	}
}
