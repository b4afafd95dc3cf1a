/*
 * Reads six float fields from the dialog into the effect engine's swim settings, then runs the
 * effect.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.DialogInterface;

final class ApplyFloatSettingsClick implements DialogInterface.OnClickListener {

	final viewEditDistort activity;
	
	ApplyFloatSettingsClick(viewEditDistort c) {
		activity = c;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Every field is parsed before setSwim is called, so one bad entry returns without
		// changing any setting or running the effect.
		try {
			DataAll.getInstance().imageEffects.setSwim(Float.parseFloat(activity.dialogFactory.firstValue.getText().toString()), Float.parseFloat(activity.dialogFactory.secondValue.getText().toString()), Float.parseFloat(activity.dialogFactory.thirdValue.getText().toString()), Float.parseFloat(activity.dialogFactory.fourthValue.getText().toString()), Float.parseFloat(activity.dialogFactory.fifthValue.getText().toString()), Float.parseFloat(activity.dialogFactory.sixthValue.getText().toString()));
		} catch (NumberFormatException e) {
			return;
		}
		activity.runEffect();
	}
}
