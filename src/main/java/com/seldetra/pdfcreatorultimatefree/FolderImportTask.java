/*
 * Imports every image file in the folder at editor.imagePath into the editor's selected document
 * folder, posting each status change to the UI thread through small Runnable classes via
 * runOnUiThread. It reads imagePath and selectedItem and writes importCount and importIndex on the
 * editor. For each matching file it writes a downscaled JPEG, then a thumbnail decoded from that
 * JPEG. ProgressHideAndRefresh is posted last on both the success and the error path.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.graphics.Bitmap;

import java.io.File;
import java.util.Arrays;

final class FolderImportTask implements Runnable {

	final viewEdit editor;
	
	FolderImportTask(viewEdit editor) {
		this.editor = editor;
	}
	
	@Override
	public final void run() {
		editor.runOnUiThread(new ShowUriFolderStatusTask(this));
		editor.runOnUiThread(new ShowVerifyFolderStatusTask(this));
		String[] extensions = new String[] {".jpg", ".png", ".jpeg", ".gif", ".tiff", ".bmp"};
		// importCount holds the number of matching image files found in the folder.
		editor.importCount = AppUtils.countFilesWithExtensions(editor.imagePath, extensions);
		// Continues when the path is non-empty, exists and holds at least one matching file.
		if (editor.imagePath != null && !editor.imagePath.equals("") && (FileUtils.fileExists(editor.imagePath) && editor.importCount > 0)) {
			editor.runOnUiThread(new ReadingFolderStatus(this));
			// deleteOldPdf runs once, before any image is written, and only after the folder
			// passed the checks above.
			editor.deleteOldPdf();
			
			// importIndex starts at 1 and rises by one per imported image, so it ends one above the
			// number imported.
			editor.importIndex = 1;
			String path = editor.imagePath;
			File dir = new File(path);
			if (dir.isDirectory()) {
			    String[] children = dir.list();
			    // Sorting fixes the import order, and the sort is by string, so "10.jpg" is
			    // imported before "2.jpg".
			    Arrays.sort(children);
			    for (int i = 0; i < children.length; i++) {
			        if (children[i] != ".." && children[i] != ".") {
			            String filename = children[i];
			            File tempFile = new File(dir, filename);
			            boolean dirBool = tempFile.isDirectory();            
			            if (!dirBool) {
			            	boolean validImage = false;
			            	for (int g = 0; g < extensions.length; g++) {
			            		// The name is lowercased before the suffix test, so "IMG.PNG"
			            		// matches ".png"; every extension is tested even after a hit.
			            		if (children[i].toLowerCase().endsWith(extensions[g])) {
			            			validImage = true;
			            		}
			            	}
			            	if (validImage) {
			            		editor.runOnUiThread(new AddingImageStatus(this));
			            		String[] extensions2 = new String[] {".jpg", ".jpeg"};
			            		String dir1 = String.valueOf(DataAll.getSavedDirectory(editor));
			            		// The number is recounted for each image, so each page written
			            		// raises the next one; if countFilesWithExtensions reports 3, this
			            		// page becomes 4.jpg.
			            		int count = 1 + AppUtils.countFilesWithExtensions(dir1+editor.selectedItem+"/", extensions2);
			            		try {
			            			java.lang.System.gc();
			            		} catch(Exception e1) {}
			            		String dir2 = String.valueOf(DataAll.getSavedDirectory(editor));
			            		String dest = dir2+editor.selectedItem+"/"+count+".jpg";
			            		// The child name is appended straight to imagePath, so the source
			            		// path is right only when imagePath ends with a separator.
			            		Bitmap bm = AppUtils.decodeSampledBitmap(editor.imagePath+children[i], DataAll.getInstance().maxImageWidth, DataAll.getInstance().maxImageHeight);
			            		FileUtils.saveJpegQuality(bm, dest, DataAll.getInstance().jpegQuality);
			            		try {
			            			java.lang.System.gc();
			            		} catch(Exception e1) {}
			            		editor.runOnUiThread(new CreatingPreviewStatus(this));
			            		String dir3 = String.valueOf(DataAll.getSavedDirectory(editor));
			            		String dest1 = dir3+editor.selectedItem+"/"+count+"_thumb.jpg";
			            		// The thumbnail is decoded from the JPEG just written, not from
			            		// the source file, with 100 and 100 as the size arguments.
			            		Bitmap bm3 = AppUtils.decodeSampledBitmap(dest, 100, 100);
			            		FileUtils.saveJpegQuality(bm3, dest1, DataAll.getInstance().jpegQuality);
			            		try {
			            			java.lang.System.gc();
			            		} catch(Exception e1) {}
			            		editor.importIndex++;
			            	}
			            }
			        }
			        
			    }
			}
			
			// The 600 ms pause before the Done status and the 400 ms pause after it hold this
			// thread so the last statuses stay on screen before the final task is posted.
			try {
				Thread.sleep(600);
			} catch (Exception e) {}
			editor.runOnUiThread(new DoneStatus(this));
			try {
				Thread.sleep(400);
			} catch (Exception e) {}
		} else {
			editor.runOnUiThread(new ShowNoFolderErrorTask(this));
		}
		// Posted after either branch, including right after ShowNoFolderErrorTask when nothing was
		// imported.
		editor.runOnUiThread(new ProgressHideAndRefresh(this));
	}
}
