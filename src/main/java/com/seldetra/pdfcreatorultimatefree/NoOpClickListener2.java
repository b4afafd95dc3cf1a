/*
 * Dialog button listener that does nothing on click, so pressing the button only closes the
 * dialog; the stored owner is never read.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

/** Listener that does nothing when clicked */
final class NoOpClickListener2 implements DialogInterface.OnClickListener {
	
	final PostToServerState owner;
	
	NoOpClickListener2(PostToServerState paramdocumentActivity)
	{
		super();
		owner = paramdocumentActivity;
	}
	
	/** {@inheritDoc} */
	public final void onClick(DialogInterface dialog, int which) {
	}
};
