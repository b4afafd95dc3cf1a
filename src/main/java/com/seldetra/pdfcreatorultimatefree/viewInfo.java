/*
 * Info screen for one saved document folder. onCreate reads the folder name and an image number
 * from the intent extras, shows the name, puts up a loading message and starts LoadFileInfoTask on
 * a background thread with this activity. getFolderSize, getImageCount and getFileCount each list
 * that folder under the saved directory. The first two look only at files ending in .jpg but not
 * in _thumb.jpg, while the last counts every entry.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

public class viewInfo extends Activity {

	ViewFactory viewFactory = new ViewFactory();
    ProgressHelper progressHelper;
	LinearLayout topLayout, rootLayout;
	FrameLayout frame;
	ImageView previewImage;
	String previewtext = "";
	String previewdoc = "";
	/**
	 * Overwritten in onCreate from the _edited_image_numberT extra; Bundle.getInt gives 0 when the
	 * key is missing.
	 */
	int editedImageNumber = 1;
	
	byte[] byteData = null;
	
	/**
	 * Folder name from the _selected_item extra; the filename text and every path built in the
	 * size and count methods use it.
	 */
	String __selected_item = "";
	String fileName = "";
	String filePosition = "";
	String docTypeId = "";
	String docDimensions = "";
	
	String pendingText = "";
	String pendingNote = "";
	String pendingLabel = "";
	String pendingTitle = "";
	String unusedText = "";
	
	/**
	 * Clears the preview drawable, the byte buffer and the layouts before the default back
	 * handling. Each step has its own try, so a field that is still null, such as previewImage,
	 * topLayout or frame, skips only that step.
	 */
	@Override
	public void onBackPressed() {
		try { previewImage.setImageDrawable(null); } catch (Exception ex) { }
		try { viewFactory = null; } catch (Exception ex) { }
		try { progressHelper = null; } catch (Exception ex) { }
		try { topLayout.removeAllViews(); } catch (Exception ex) { }
		try { frame.removeAllViews(); } catch (Exception ex) { }
		try { rootLayout.removeAllViews(); } catch (Exception ex) { }

		byteData = null;
		
        System.gc();
        AppUtils.logMemoryAndCollect();
				
		super.onBackPressed();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		editedImageNumber = getIntent().getExtras()
				.getInt("_edited_image_numberT");

		progressHelper = new ProgressHelper(viewInfo.this);
		
		__selected_item = getIntent().getExtras().getString("_selected_item");

		rootLayout = viewFactory.newLinearLayout(this);
		
		TextView fileinfo_filename = viewFactory.newTextView(this, "Filename: "+__selected_item);
		rootLayout.addView(fileinfo_filename);	
		
		setContentView(rootLayout);
		
		//start loading of the data
		try { progressHelper.dismissDialog(); } catch(Exception ex) { }
		try { progressHelper.showMessage("Loading info..."); } catch(Exception ex) { }
		
		// The task receives this activity, so it can call the size and count methods below from
		// the background thread.
		loadThread = new Thread(new LoadFileInfoTask(viewInfo.this));
		loadThread.start();
				
	}

	/**
	 * The path is the saved directory plus the folder name plus "/". The method sums file.length()
	 * of each matching image and skips subfolders. For example, a.jpg (2000 bytes), a_thumb.jpg
	 * (300 bytes) and notes.txt give 2000, which FileUtils.formatSize then turns into text.
	 */
	public final String getFolderSize() {
		String s1 = String.valueOf(DataAll.getInstance().getSavedDirectory(viewInfo.this));
		s1 = s1 + __selected_item + "/";
		
		long size = 0;

		File dir = new File(s1);

		String[] children = dir.list();

		for (int i = 0; i < children.length; i++) {
			if (children[i] == ".." || children[i] == ".") {
				continue;
			}
			File file = new File(dir, children[i]);
			if (file.isDirectory()) {
				continue;
			}
			if (children[i].endsWith(".jpg")) {
				if (!children[i].endsWith("_thumb.jpg")) {
					size = size + file.length();
				}
			}
		}
		
		return FileUtils.formatSize(size);
	}
	/**
	 * Uses the same filter as getFolderSize but counts matches instead of summing sizes; a.jpg,
	 * b.jpg and b_thumb.jpg give 2.
	 */
	public final int getImageCount() {
		String s1 = String.valueOf(DataAll.getInstance().getSavedDirectory(viewInfo.this));
		s1 = s1 + __selected_item + "/";
		
		int image_count = 0;
		File dir = new File(s1);

		String[] children = dir.list();

		for (int i = 0; i < children.length; i++) {
			if (children[i] == ".." || children[i] == ".") {
				continue;
			}
			File file = new File(dir, children[i]);
			if (file.isDirectory()) {
				continue;
			}
			if (children[i].endsWith(".jpg")) {
				if (!children[i].endsWith("_thumb.jpg")) {
					image_count ++;
				}
			}
		}
		return image_count;
	}
	/**
	 * Unlike the other two methods, this one counts every entry, including subfolders and
	 * thumbnails; a.jpg, a_thumb.jpg and one subfolder give 3.
	 */
	public final int getFileCount() {
		String s1 = String.valueOf(DataAll.getInstance().getSavedDirectory(viewInfo.this));
		s1 = s1 + __selected_item + "/";
		
		int file_count = 0;
		File dir = new File(s1);

		String[] children = dir.list();
		for (int i = 0; i < children.length; i++) {
			if (children[i] == ".." || children[i] == ".") {
				continue;
			}
			file_count ++;
		}
		return file_count;
	}
	
	/**
	 * Worker started at the end of onCreate; this class keeps the reference but never joins or
	 * interrupts the thread.
	 */
	Thread loadThread;
}
