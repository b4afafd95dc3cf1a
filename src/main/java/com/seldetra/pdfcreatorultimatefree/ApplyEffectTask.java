/*
 * Background job that applies the chosen effect to the image and then posts status and refresh
 * steps to the UI thread. On failure it stores an error report and posts an error step instead.
 */
package com.seldetra.pdfcreatorultimatefree;

final class ApplyEffectTask
	implements Runnable
{

	final viewEditDistort activity;
	
	ApplyEffectTask(viewEditDistort viewEditDistort) {
		activity = viewEditDistort;
	}

	@Override
	public final void run()
	{
		try {

		    // Raised for the duration of the work; both the success path and the failure path
		    // lower it before posting to the UI thread.
		    activity.closing = true;

	    	if (activity.applyPending) {
	    		activity.sourceBitmap = DataAll.getInstance().imageEffects.applyEffect(activity.effectName, activity.sourceBitmap, activity.progressDialog);
	    		activity.sourceBitmap = AppUtils.scaleBitmapToFit(activity.sourceBitmap, activity.rootLayout.getWidth(), activity.rootLayout.getHeight());
	    	} else {
		    	// Full-size path: the effect runs on the decoded JPEG and the result is saved,
		    	// then a copy scaled to the root layout becomes the new preview.
		    	String s = DataAll.getInstance().getSavedDirectory(activity) + activity.fileName + "/" + activity.imageName + ".jpg";
		    	DataAll.getInstance().saveBitmap(DataAll.getInstance().imageEffects.applyEffect(activity.effectName, AppUtils.decodeBitmap(s), activity.progressDialog));
		        System.gc();
		        activity.sourceBitmap = DataAll.getInstance().loadScaledBitmap(activity.rootLayout.getWidth(), activity.rootLayout.getHeight());
	    	}
	    	
		    activity.closing = false;

		    activity.runOnUiThread(new ShowDoneMessage(this));
		    activity.runOnUiThread(new RefreshViewsAndHideProgress(this));

		} catch(Exception e) {
		  activity.closing = false;
			activity.statusText = AppUtils.buildErrorReport(activity, e);
			activity.runOnUiThread(new ShowErrorAfterEffect(this));
		}

	}
}
