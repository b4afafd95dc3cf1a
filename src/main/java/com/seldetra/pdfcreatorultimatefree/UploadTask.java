/*
 * Runs on the thread that UploadClickListener starts and reports progress through the owner's
 * progress object. Every progress and clipboard call is wrapped, so their failures never stop the
 * upload. Whether the post succeeds or throws, postUrl and saveToServer are reset, and the
 * progress dialog is dismissed after a one-second pause.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.text.ClipboardManager;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;

/**
 * Posts owner.owner.pdfBytes to postUrl as multipart field "data_file" named file.pdf, then copies
 * the returned text to the clipboard.
 */
final class UploadTask implements Runnable
{
	final UploadClickListener owner;
	
	UploadTask(UploadClickListener paramUploadClickListener)
	{
		super();
		owner = paramUploadClickListener;
	}
	
	@Override
	public final void run()
	{
		try
		{
			// The byte count is formatted for the status text; a null pdfBytes throws here and
			// takes the error path.
			owner.owner.sizeText = FileUtils.formatSize(owner.owner.pdfBytes.length);
			
			try{owner.owner.progress.setStatus("Uploading " + owner.owner.sizeText + "...");}catch(Exception err){}

			ByteArrayBody bab = new ByteArrayBody(owner.owner.pdfBytes, "file.pdf");
			MultipartEntity mpe = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
			mpe.addPart("data_file", bab);
			
			String postedUrl = HttpPoster.postMultipart(mpe, owner.owner.postUrl);
			
            try
            {
        	    ClipboardManager clipboard = (ClipboardManager) owner.owner.activity.getSystemService("clipboard");
        	    clipboard.setText(postedUrl);
            }
            catch (Exception localException){}
            
			try{owner.owner.progress.setStatus("The PDF has been uploaded. URL: " + postedUrl);}catch(Exception err){}
			
			// Pauses so the uploaded URL stays visible before the dialog is dismissed.
			try{Thread.sleep(1000);}catch(Exception err){}

			owner.owner.postUrl = "";
			owner.owner.saveToServer = false;
		}
		catch(Exception err)
		{
			owner.owner.postUrl = "";
			owner.owner.saveToServer = false;
			
			owner.owner.errorMessage = err.getMessage();
			
			try{owner.owner.progress.setStatus(owner.owner.errorMessage);}catch(Exception err2){}
			
			try{Thread.sleep(1000);}catch(Exception err3){}
			
			// The error path dismisses and returns here, so the final dismissal below runs only
			// after a successful post.
			try{owner.owner.progress.dismissDialog(); return;}catch(Exception err4){}

			return;
		}
		
		try{owner.owner.progress.dismissDialog(); return;}catch(Exception err){}		
	}
}
