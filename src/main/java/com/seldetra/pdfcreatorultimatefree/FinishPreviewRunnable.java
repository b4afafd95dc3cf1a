/*
 * Last UI-thread step after the full-size image is written: it dismisses progress, ignoring any
 * failure, then frees resources and closes the screen without asking.
 */
package com.seldetra.pdfcreatorultimatefree;

final class FinishPreviewRunnable
	implements Runnable
{

	final CreateImageThread outerThis;
	
	FinishPreviewRunnable(CreateImageThread thread) {
		outerThis = thread;
	}

	@Override
	public final void run()
	{
        try
        {
            outerThis.outerThis.activity.progressDialog.dismissDialog();
        }
        catch(Exception e)
        {
        }

        outerThis.outerThis.activity.releaseResources();
        viewEditDistort.closeWithoutAsking(outerThis.outerThis.activity);
	}
}
