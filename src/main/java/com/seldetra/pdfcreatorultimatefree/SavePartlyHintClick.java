/*
 * Button handler for the partial distort hint that saves the dialog's checkbox state under the
 * mssg_distortpartly key and does nothing else.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class SavePartlyHintClick
	implements DialogInterface.OnClickListener
{

	final viewEditDistortPartly outerViewEditDistortPartly;
	
	SavePartlyHintClick(viewEditDistortPartly viewEditDistortPartly) {
		outerViewEditDistortPartly = viewEditDistortPartly;
	}

	@Override
	public final void onClick(DialogInterface dialog, int i)
	{
	        boolean flag = outerViewEditDistortPartly.dialogFactory.firstCheck.isChecked();
	        outerViewEditDistortPartly.messagePrefs.setBoolean("mssg_distortpartly", flag);

	}
}
