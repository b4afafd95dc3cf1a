/*
 * Imports the one image at editor.imagePath as a page whose number is editor.imageSourceMode
 * rather than a count of the existing pages, posting a status Runnable to the UI thread before
 * each stage. After the path check it deletes the old PDF, writes a downscaled JPEG and then a
 * thumbnail decoded from that JPEG. HideProgressRefreshTask2 is posted at the end on both the
 * success and the error path.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.graphics.Bitmap;

final class SequencedImageImportTask implements Runnable {
	
	final viewEdit editor;
	
	SequencedImageImportTask(viewEdit editor) {
		this.editor = editor;
	}
	
	@Override
	public final void run() {
		editor.runOnUiThread(new ShowUriStatusTask2(this));
		editor.runOnUiThread(new ShowVerifyImageStatusTask2(this));
		String path = editor.imagePath;
		if (path != null && !path.equals("") && FileUtils.fileExists(path)) {
			editor.runOnUiThread(new ShowCompressingStatusTask2(this));
			
			editor.deleteOldPdf();
			
			try {
				java.lang.System.gc();
			} catch(Exception e1) {}
			

			String dir2 = String.valueOf(DataAll.getSavedDirectory(editor));
			// With imageSourceMode 3 the page goes to 3.jpg and its preview to 3_thumb.jpg,
			// whatever pages already exist in the folder.
			String dest = dir2+editor.selectedItem+"/"+editor.imageSourceMode+".jpg";
			Bitmap bm = AppUtils.decodeSampledBitmap(editor.imagePath, DataAll.getInstance().maxImageWidth, DataAll.getInstance().maxImageHeight);
			FileUtils.saveJpegQuality(bm, dest, DataAll.getInstance().jpegQuality);
			
			try {
				java.lang.System.gc();
			} catch(Exception e1) {}
			
			editor.runOnUiThread(new ShowCreatingPreviewStatusTask2(this));
			String dir3 = String.valueOf(DataAll.getSavedDirectory(editor));
			String dest1 = dir3+editor.selectedItem+"/"+editor.imageSourceMode+"_thumb.jpg";
			// The preview is decoded from the JPEG just saved, not from the source image, with 100
			// and 100 as the size arguments.
			Bitmap bm3 = AppUtils.decodeSampledBitmap(dest, 100, 100);
			FileUtils.saveJpegQuality(bm3, dest1, DataAll.getInstance().jpegQuality);
			try {
				java.lang.System.gc();
			} catch(Exception e1) {}
			
			try {
				Thread.sleep(600);
			} catch (Exception e) {}
			
			editor.runOnUiThread(new ShowDoneStatusTask2(this));
			try {
				Thread.sleep(400);
			} catch (Exception e) {}
		} else {
			editor.runOnUiThread(new ShowNoImageErrorTask2(this));
		}
		// Unlike SingleImageImportTask, the refresh is posted after the error task too, so pages
		// are reloaded even when nothing was imported.
		editor.runOnUiThread(new HideProgressRefreshTask2(this));
	}
}
