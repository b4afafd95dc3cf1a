/*
 * Imports the one image at editor.imagePath as the next page of the editor's selected folder,
 * posting a status Runnable to the UI thread before each stage. After the path check it deletes
 * the old PDF, writes a downscaled JPEG numbered after the existing pages and a thumbnail decoded
 * from it, then pauses so the done status stays visible. The hide-and-refresh task is posted only
 * on success; the error path posts ShowNoImageErrorTask, which dismisses the progress dialog
 * itself.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.graphics.Bitmap;

final class SingleImageImportTask implements Runnable {
	
	final viewEdit editor;
	
	SingleImageImportTask(viewEdit editor) {
		this.editor = editor;
	}
	
	@Override
	public final void run() {
		editor.runOnUiThread(new ShowUriStatusTask(this));
		editor.runOnUiThread(new ShowVerifyImageStatusTask(this));
		String path = editor.imagePath;
		if (path != null && !path.equals("") && FileUtils.fileExists(path)) {
			editor.runOnUiThread(new ShowCompressingStatusTask(this));
			
			editor.deleteOldPdf();
			
			try {
				java.lang.System.gc();
			} catch(Exception e1) {}
						
			String[] extensions = new String[] {".jpg", ".jpeg"};
			String dir = String.valueOf(DataAll.getSavedDirectory(editor));
			// If countFilesWithExtensions reports 2 files, count is 3, so the page is written to
			// 3.jpg and its preview to 3_thumb.jpg.
			int count = 1 + AppUtils.countFilesWithExtensions(dir+editor.selectedItem+"/", extensions);
			String dir2 = String.valueOf(DataAll.getSavedDirectory(editor));
			String dest = dir2+editor.selectedItem+"/"+count+".jpg";
			Bitmap bm = AppUtils.decodeSampledBitmap(editor.imagePath, DataAll.getInstance().maxImageWidth, DataAll.getInstance().maxImageHeight);
			FileUtils.saveJpegQuality(bm, dest, DataAll.getInstance().jpegQuality);
			
			try {
				java.lang.System.gc();
			} catch(Exception e1) {}
			
			editor.runOnUiThread(new ShowCreatingPreviewStatusTask(this));
			String dir3 = String.valueOf(DataAll.getSavedDirectory(editor));
			String dest1 = dir3+editor.selectedItem+"/"+count+"_thumb.jpg";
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
			
			editor.runOnUiThread(new ShowDoneStatusTask(this));
			try {
				Thread.sleep(400);
			} catch (Exception e) {}
			editor.runOnUiThread(new HideProgressRefreshTask(this));
		} else {
			editor.runOnUiThread(new ShowNoImageErrorTask(this));
		}
	}
}
