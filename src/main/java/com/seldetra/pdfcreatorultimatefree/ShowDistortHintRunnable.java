/*
 * UI-thread step that decodes the saved JPEG as the preview, sampled to the measured layout size,
 * and then lowers the closing flag. It then shows the hint dialog or, if the hint was turned off,
 * the effect list directly. Every path reaches the same effect list, and cancelling that list
 * finishes the screen.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.app.AlertDialog;

final class ShowDistortHintRunnable
	implements Runnable
{

	final SizeUpdateTimerTask2 outerThis;
	
	ShowDistortHintRunnable(SizeUpdateTimerTask2 task) {
		outerThis = task;
	}

	@Override
	public final void run()
	{
		
    	String s = DataAll.getInstance().getSavedDirectory(outerThis.activity) + outerThis.activity.fileName + "/" + outerThis.activity.imageName + ".jpg";
		outerThis.activity.sourceBitmap = AppUtils.decodeSampledBitmap(s, outerThis.activity.imageWidth, outerThis.activity.imageHeight);
		
        outerThis.activity.closing = false;
        
	    // Cancelling the hint still opens the effect list; only its Continue button saves the
	    // checkbox.
	    if(!outerThis.activity.messagePrefs.getBoolean("mssg_distort"))
	    {
	        AlertDialog.Builder builder = outerThis.activity.dialogFactory.messageDialog(outerThis.activity, "When you apply the effect to the preview you might see something different then when you apply it to the big image. The processing might take some time since it involves complex mathemathics.");
	        builder.setPositiveButton("Continue", new SaveHintChoiceClick(this));
	        builder.setOnCancelListener(new ShowOptionsOnCancel(this));
	        builder.show();
	    } else
	    {
	        // choose option
	        AlertDialog.Builder builder = new AlertDialog.Builder(outerThis.activity);
	        builder.setTitle("What to do?");
	        builder.setItems(DataAll.getInstance().imageEffects.getEffectNames(), new ChooseOptionClick3(this));
	        AlertDialog alertDialog = builder.create();
	        alertDialog.setOnCancelListener(new FinishOnCancel7(this));
	        alertDialog.show();
	    }
        
	}
}
