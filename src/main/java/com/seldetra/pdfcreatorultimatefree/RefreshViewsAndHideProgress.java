/*
 * UI-thread step after an effect succeeds: it schedules redraws of the image and root views so the
 * new bitmap shows, then hides progress.
 */
package com.seldetra.pdfcreatorultimatefree;

final class RefreshViewsAndHideProgress
	implements Runnable
{

	final ApplyEffectTask outerThis;
	
	RefreshViewsAndHideProgress(ApplyEffectTask task) {
		outerThis = task;
	}

	@Override
	public final void run()
	{
		outerThis.activity.imageView.postInvalidate();
        outerThis.activity.rootLayout.postInvalidate();

        try
        {
            outerThis.activity.progressDialog.dismissDialog();
        }
        catch(Exception e)
        {
        }
	}
}
