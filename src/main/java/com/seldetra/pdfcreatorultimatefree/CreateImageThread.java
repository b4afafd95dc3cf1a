/*
 * Background job that writes the final full-size image and then a small thumbnail beside it,
 * posting progress messages to the UI thread. With an effect pending, the effect is applied to the
 * decoded JPEG and saved over it; otherwise the working file is copied onto it. On success it
 * posts a page-reload step and a close step; any exception posts an error step.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.graphics.Bitmap;

final class CreateImageThread
	implements Runnable
{

	final StartCreateImageClick outerThis;
	
	CreateImageThread(StartCreateImageClick click) {
		outerThis = click;
	}

	@Override
	public final void run()
	{
		try {

		    outerThis.activity.closing = true;

	        outerThis.activity.runOnUiThread(new ShowCreatingImageMessage(this));
        	
        	String s = DataAll.getInstance().getSavedDirectory(outerThis.activity) + outerThis.activity.fileName + "/" + outerThis.activity.imageName + ".jpg";
        	
        	if (outerThis.activity.applyPending) {
        		Bitmap bitmap = DataAll.getInstance().imageEffects.applyEffect(outerThis.activity.effectName, AppUtils.decodeBitmap(s), outerThis.activity.progressDialog);
        		FileUtils.saveJpeg(bitmap, s);
        	} else {
        		FileUtils.copyFileSafe(DataAll.getInstance().workDir, s);
        	}
        	
            try
            {
                System.gc();
            }
            catch(Exception e1)
            {
            }

	        outerThis.activity.runOnUiThread(new ShowCreatingPreviewMessage(this));

            String s1 = DataAll.getInstance().getSavedDirectory(outerThis.activity) + outerThis.activity.fileName + "/" + outerThis.activity.imageName + "_thumb.jpg";
		    // The thumbnail is decoded from the file just written, sampled for a 100 by 100
		    // target, and saved next to it with a _thumb suffix.
		    Bitmap b2 = AppUtils.decodeSampledBitmap(s, 100, 100);
            FileUtils.saveJpegQuality(b2, s1, DataAll.getInstance().jpegQuality);
		    
            
		    outerThis.activity.closing = false;
		    
		    outerThis.activity.runOnUiThread(new PreviewDoneRunnable(this));
		    outerThis.activity.runOnUiThread(new FinishPreviewRunnable(this));

		} catch(Exception e) {
		        
			outerThis.activity.closing = false;
			
			outerThis.activity.statusText = AppUtils.buildErrorReport(outerThis.activity, e);
			
			outerThis.activity.runOnUiThread(new PreviewErrorRunnable(this));
		}
	}
}
