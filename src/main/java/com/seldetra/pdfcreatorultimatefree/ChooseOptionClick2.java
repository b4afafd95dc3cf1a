/*
 * Used for the effect list opened after the hint is cancelled; it maps the tapped position to an
 * effect name and shows that effect's options.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ChooseOptionClick2
	implements DialogInterface.OnClickListener
{

	final ShowOptionsOnCancel outerThis;
	
	ChooseOptionClick2(ShowOptionsOnCancel listener) {
		outerThis = listener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int i)
	{
        String s = DataAll.getInstance().imageEffects.getEffectNames()[i];
        outerThis.outerThis.outerThis.activity.showEffectOptions(s);
	}
}
