/*
 * Used for the effect list shown when the hint is turned off; it maps the tapped position to an
 * effect name and shows that effect's options.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ChooseOptionClick3
	implements DialogInterface.OnClickListener
{

	final ShowDistortHintRunnable outerThis;
	
	ChooseOptionClick3(ShowDistortHintRunnable runnable) {
		outerThis = runnable;
	}

	@Override
	public final void onClick(DialogInterface dialog, int i)
	{
        String s = DataAll.getInstance().imageEffects.getEffectNames()[i];
        outerThis.outerThis.activity.showEffectOptions(s);
	}
}
