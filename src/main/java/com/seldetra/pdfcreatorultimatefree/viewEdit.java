/*
 * Shows and edits the pages of one PDF document, whose folder name arrives in the launching
 * intent's "_selected_item" extra, with an empty name leading to a naming dialog instead. A row of
 * buttons, an ad banner and a page list held by the DataAll singleton make up the screen. Menus
 * and pickers are built here, and their listeners receive this activity and call back into it.
 * Slow work runs on a worker thread after a "Please wait..." message, with its inputs left in
 * fields such as imagePath, imageSourceMode, targetWidth, filterIndex and editIndex. buildPdf
 * gathers document and per-page settings, collects the folder's page images in comparator order
 * and writes them to 1.pdf in that folder.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.seldetra.pdf.PageItem;
import com.seldetra.pdf.PdfDocumentInfo;
import com.seldetra.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class viewEdit extends Activity {

	/**
	 * Shared progress dialog: each task starter dismisses it, then shows a fresh message, and
	 * buildPdf hands it to PdfWriter.
	 */
	ProgressHelper progress;
    PrefsHelper notifier ;

    // LAYOUT OBJECTS
	LinearLayout mainLayout;
	ListView listView;
	
	// VARIABLES
    ViewFactory viewFactory = new ViewFactory();
	/**
	 * One chooser instance serves the image picker, folder picker, save dialog and naming dialog;
	 * each show method overwrites its context, extensions and currentPath, so only one chooser
	 * state exists at a time.
	 */
	ImageEffectDialogs fileChooser = new ImageEffectDialogs();
	/**
	 * build creates a new listView on each call, so the click listener must be attached right
	 * after build and before show.
	 */
	DemoListDialogBuilder listDialogHelper = new DemoListDialogBuilder();
	PostToServerState settingsStore = new PostToServerState();

	/**
	 * Name of the document folder under the saved directory; empty means no document has been
	 * chosen yet.
	 */
	String selectedItem = "";
	/**
	 * Request codes matched in onActivityResult; they share numbers with the options menu ids, but
	 * the two are checked in separate methods.
	 */
	int cameraRoll = 1001;
	int galleryRoll = 1002;
	
	// ANYTHING ELSE
	AlertDialog dialog = null;
	Thread worker;
	String errorMessage = "";

	/**
	 * Set by capturePhoto before the camera starts, or by the gallery result, in both cases before
	 * loadSelectedImage runs.
	 */
	String imagePath = "";
	/**
	 * 0 offers "Select a folder" in the source menu and uses SingleImageImportTask; any other
	 * value drops that entry and uses SequencedImageImportTask.
	 */
	int imageSourceMode = 0;
	String adUnitId = "YOUR_ADMOB_PUBLISHER_ID";
	
	
	String statusText = "";
	int retryCount = 0;
    byte[] pdfBytes;
    int pageCount = 0;
    
	View focusedView = null;
	/**
	 * Both are reset to 0 by reloadPages before FolderImportTask starts.
	 */
	int importIndex=0;
	int importCount=0;
	int filterIndex=0;
	/**
	 * Written by startResizeTask before its thread starts, together with keepAspect.
	 */
	int targetWidth = 0;
	int targetHeight = 0;
	boolean keepAspect = true;
	/**
	 * List position saved by showEditMenu and showDrawMenu, so their listeners can tell which page
	 * was chosen.
	 */
	int editIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
	    
	    // GET SELECTED ITEM
	    selectedItem = this.getIntent().getExtras().getString("_selected_item");
	    
	    // BUILD OBJECTS
	    progress = new ProgressHelper(this);
	    notifier = new PrefsHelper(this);
	    
	    // CREATE MAIN LAYOUT
        mainLayout = viewFactory.newLinearLayout(this);

        // Add sits between two views from newHiddenButton in a horizontal row.
        LinearLayout buttonPanel1 = new LinearLayout(this);
        buttonPanel1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        buttonPanel1.setOrientation(LinearLayout.HORIZONTAL);
        Button btn1 = viewFactory.newIdButton(this);
        btn1.setText("Add");
        btn1.setOnClickListener(new PageActionClickListener(this));
        buttonPanel1.addView(viewFactory.newHiddenButton(this));
        buttonPanel1.addView(btn1);
        buttonPanel1.addView(viewFactory.newHiddenButton(this));
        mainLayout.addView(buttonPanel1);

        LinearLayout buttonPanel2 = new LinearLayout(this);
        buttonPanel2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        buttonPanel2.setOrientation(LinearLayout.HORIZONTAL);
        Button btn2 = viewFactory.newIdButton(this);
        btn2.setText("Settings");
        btn2.setOnClickListener(new DocumentMenuClickListener(this));
        Button btn3 = viewFactory.newIdButton(this);
        btn3.setText("Save/Send");
        btn3.setOnClickListener(new SaveClickListener(this));
        buttonPanel2.addView(btn2);
        buttonPanel2.addView(btn3);
        mainLayout.addView(buttonPanel2);

        LinearLayout myLayout = new LinearLayout(this);
        myLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        myLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout innerLayoutView = new LinearLayout(this);
        
    	LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    	llp.gravity = Gravity.CENTER_HORIZONTAL;
        
    	innerLayoutView.setLayoutParams(llp);

        // The banner is created here, but its ad is requested only after setContentView below.
        AdView adView = new AdView(this, AdSize.BANNER, adUnitId);

        innerLayoutView.addView(adView);
        myLayout.addView(innerLayoutView);

        mainLayout.addView(myLayout);
	    
	    // LOAD LIST
	    DataAll.getInstance().initPageList(this);
	    // initPageList must run before pageList is read; the menu handlers reach the same ListView
	    // through DataAll.
	    listView = DataAll.getInstance().pageList;         
	    listView.setOnItemClickListener(new PageItemClickListener(this));
        mainLayout.addView(listView);
	    
        // SET LAYOUT
        setContentView(mainLayout);

        AdRequest re = new AdRequest();
        adView.loadAd(re);
                
	    // LOAD
	    if(!selectedItem.equals("")) {
	    	DataAll.getInstance().loadPages(this, selectedItem);
	    } else {
	    	showInfoDialog();
	    }
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	super.onConfigurationChanged(newConfig);
    }
    
    @Override
    public void onBackPressed() {
        // Reloads the document list before leaving; superOnBackPressed leaves without that reload.
        DataAll.getInstance().loadDocuments(this);    	
        super.onBackPressed();    	
    }

    // GOES BACK WITHOUT RELOADING THE DOCUMENT LIST
    void superOnBackPressed() {
        super.onBackPressed();
    }
   
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	super.onCreateOptionsMenu(menu);

        // Item ids 1001 and 1002 are handled in onOptionsItemSelected.
        menu.add(0, 1001, 0, "Scroll to top");
        menu.add(0, 1002, 0, "Scroll to bottom");
        
        return true;
    }

	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any exception while loading the image becomes an error report in a dialog, rather than
        // reaching the framework.
        try {
	        // No result data is read for the camera, because the photo was written to the
	        // EXTRA_OUTPUT file whose path is already in imagePath.
	        if (requestCode == cameraRoll) {
	        	if (resultCode == RESULT_OK) {
	        		// LOAD CAPTURED IMAGE
	        		loadSelectedImage();
	        	}
	        } else if(requestCode==galleryRoll) {
	        	// IMAGE SELECT FROM GALLERY
	        	if (data != null && resultCode == RESULT_OK) {
	        		// PICKED - LOAD IT
	        		imagePath = getImagePath(data.getData());
	        		loadSelectedImage();
	        	}
	        }
        } catch(Exception e) {
        	errorMessage = AppUtils.buildErrorReport(this, e);
        	AppUtils.showMessageDialog(this, "Error", errorMessage, "Ok");
        }
    }	 

	public boolean onOptionsItemSelected(MenuItem item) {
		// Ids other than the two scroll items return false.
		boolean test=false;
		
		switch (item.getItemId()) {
			case 1001:
				DataAll.getInstance().pageList.setSelection(0);
				test=true;
				break;
			case 1002:
				// Selects the last row, for example index 11 when the list holds 12 pages.
				DataAll.getInstance().pageList.setSelection(DataAll.getInstance().pageList.getCount()-1);
				test=true;
				break;
		}
		
        return test;
    }
	
	/**
	 * Reads the MediaStore DATA column of the first row; any exception, such as a null cursor or
	 * no rows, returns the initial "".
	 */
	private String getImagePath(Uri uri) {
		String path="";
		try {
	    	Cursor cur = managedQuery(uri, new String[]{android.provider.MediaStore.Images.Media.DATA}, null, null, null);
	    	int index = cur.getColumnIndex(android.provider.MediaStore.Images.Media.DATA);
	    	cur.moveToFirst();		
			path=cur.getString(index);
		} catch(Exception e) {}
		return path;
	}

	// MOVES THE IMAGE, THUMBNAIL AND TEXT FILE OF A PAGE TO A NEW NAME
	public static void renamePageFiles(String folder, String oldName, String newName) {
		FileUtils.copyFile(folder + oldName + ".jpg", folder + newName + ".jpg");
		FileUtils.deleteFile(folder + oldName + ".jpg");
		FileUtils.copyFile(folder + oldName + "_thumb.jpg", folder + newName + "_thumb.jpg");
		FileUtils.deleteFile(folder + oldName + "_thumb.jpg");
		FileUtils.copyFile(folder + oldName + ".txt", folder + newName + ".txt");
		FileUtils.deleteFile(folder + oldName + ".txt");
	}

	public final void showInfoDialog() {
		// Filename dialog with an empty default name; OK goes to CreateFolderClickListener, and
		// cancelling goes to CancelListener.
		AlertDialog.Builder builder = fileChooser.filenameDialog(this, "");
		builder.setPositiveButton("Ok", new CreateFolderClickListener(this));
		builder.setOnCancelListener(new CancelListener(this));
		builder.show();
	}

	public final boolean startResizeTask(int width, int height, boolean keepAspect) {
		// Parameters are stored in fields before the thread starts, because ReorderPagesTask gets
		// only this activity.
		targetWidth = width;
		targetHeight = height;
		this.keepAspect = keepAspect;
  		// Failures while dismissing or showing the progress dialog are ignored, so the task still
  		// starts.
  		try { progress.dismissDialog(); } catch(Exception e) { }
    	try { progress.showMessage("Please wait..."); } catch(Exception e) {}
    	// Each start replaces worker; an earlier thread keeps running on its own.
    	worker = new Thread(new ReorderPagesTask(this));
   	  	worker.start();
   	  	// Returns true as soon as the thread is started, with no regard to how the work ends.
   	  	return true;
	}

	/**
	 * filterIndex is stored in the same way before the thread starts, for DeletePageTask to read.
	 */
	public final boolean startFilterTask(int filterIndex) {
		this.filterIndex = filterIndex;
  		try { progress.dismissDialog(); } catch(Exception e) { }
    	try { progress.showMessage("Please wait..."); } catch(Exception e) {}
    	worker = new Thread(new DeletePageTask(this));
   	  	worker.start();
   	  	return true;
	}
	
	// CAPTURE PHOTO
	public final void capturePhoto() {
		// CAMERA
        try {
        	// The timestamp runs from year down to milliseconds, which gives each capture its own
        	// temp file name.
        	String timeStamp = "temp_" + new SimpleDateFormat("yyyyMMddHHmmssSS").format(new Date());
        	
        	File photo=null;
		    // With external storage mounted, the photo goes to its root; otherwise it goes under
		    // the system root directory. imagePath is given the same path so onActivityResult can
		    // load it.
		    if(FileUtils.isExternalStorageMounted()){
		    	photo = new File(Environment.getExternalStorageDirectory() + File.separator + timeStamp + ".jpg");
		    	imagePath=String.valueOf(Environment.getExternalStorageDirectory() + File.separator + timeStamp + ".jpg");
		    } else {
		    	photo = new File(Environment.getRootDirectory().getAbsolutePath() + File.separator + timeStamp + ".jpg");
		    	imagePath=String.valueOf(Environment.getRootDirectory().getAbsolutePath() + File.separator + timeStamp + ".jpg");
		    }
		    		    
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// With EXTRA_OUTPUT set, the camera writes the full image to this file instead of
			// returning it in the result intent.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));		
	        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
	        
	        startActivityForResult(intent, cameraRoll);			
		} catch (Exception e) {
			errorMessage = AppUtils.buildErrorReport(this, e);
			AppUtils.showMessageDialog(this, "Error", "Error: " + errorMessage, "Ok");
		}
  	}
  	
  	  	
  	// FILE PICKER STUFF //////////////////////////////
  	public final void showImagePicker() {
  		// Only files with these endings are offered, and browsing starts at "/".
  		String[] extensions = new String[] { ".jpg", ".png", ".jpeg", ".gif", ".tiff", ".bmp" };
  		fileChooser.context = this;
  		fileChooser.extensions = extensions;
  		fileChooser.currentPath = "/";
  		fileChooser.preview = BitmapFactory.decodeResource(fileChooser.context.getResources(), R.drawable.loading_small50);
  		AlertDialog.Builder builder = new AlertDialog.Builder(fileChooser.context);
  		builder.setTitle("Select an image");
  		fileChooser.fileLayout = new LinearLayout(fileChooser.context);
  		fileChooser.fileLayout.setOrientation(LinearLayout.VERTICAL);
  		fileChooser.pathLabel = new TextView(fileChooser.context);
  		fileChooser.pathLabel.setId(1001);
  		fileChooser.fileList = new ListView(fileChooser.context);
  		fileChooser.fileLayout.addView(fileChooser.fileList);
  		// Called once fileList has been created and attached to fileLayout.
  		fileChooser.loadFiles(fileChooser.currentPath);
  		builder.setView(fileChooser.fileLayout);
	    
	    // Picking an image is handled by a listener that receives this activity.
	    fileChooser.fileList.setOnItemClickListener(new FileBrowserItemClickListener(this));
	    
	    // Kept in dialog so listeners can close it later.
	    dialog = builder.show();
  	}
  	
  	public final void showFolderPicker() {
  		String[] extensions = new String[] { ".jpg", ".png", ".jpeg", ".gif", ".tiff", ".bmp" };
  		fileChooser.context = this;
  		fileChooser.extensions = extensions;
  		fileChooser.currentPath = "/";
  		fileChooser.preview = BitmapFactory.decodeResource(fileChooser.context.getResources(), R.drawable.loading_small50);
  		AlertDialog.Builder builder = new AlertDialog.Builder(fileChooser.context);
  		builder.setTitle("Select folder");
  		fileChooser.fileLayout = new LinearLayout(fileChooser.context);
  		fileChooser.fileLayout.setOrientation(LinearLayout.VERTICAL);
  		fileChooser.pathLabel = new TextView(fileChooser.context);
  		fileChooser.pathLabel.setId(1001);
  		fileChooser.fileList = new ListView(fileChooser.context);
	    // Clicks navigate inside the chooser itself, and the final choice comes from the "Select
	    // folder" button.
	    fileChooser.fileList.setOnItemClickListener(new FolderItemClickListener(fileChooser));
  		fileChooser.fileLayout.addView(fileChooser.fileList);
  		fileChooser.loadFiles(fileChooser.currentPath);
  		builder.setView(fileChooser.fileLayout);
	    
    	builder.setPositiveButton("Select folder", new SelectFolderClickListener(this));
    	builder.setNegativeButton("Cancel", new DismissDialogClickListener(this));
	    
	    dialog = builder.show();
  	}

    // DIALOGS ///////////////////
	
  	public final void showEditMenu(final int index) {      		
		editIndex = index;
	
		// SHOW OPTIONS
		String[] names2 = null;
		// The three arrays run in parallel, nine entries each, and entries line up by position;
		// the listener gets the clicked position.
		names2 = new String[] { "Crop", "Rotate", "DEMOFlip", "Brightness", "DEMOContrast", "DEMOGamma", "DEMOEffects","DEMODistort", "DEMODraw" };
		
		String[] actualNames = null;
		actualNames = new String[] { "Crop", "Rotate", "Flip", "Brightness", "Contrast", "Gamma", "Color filters","Effects", "Draw" };
		
		String[] allDesc = null;
		allDesc = new String[] { "", "", "","", "", "","","", "" };
		
		AlertDialog.Builder builder = listDialogHelper.build(this, "", actualNames, allDesc, names2);
		listDialogHelper.listView.setOnItemClickListener(new EditMenuItemClickListener(this));
		
        dialog = builder.show();
  	}
  	
  	public final void showDrawMenu(final int index) {      		
		editIndex = index;
	
		// SHOW OPTIONS
		String[] names2 = null;
		// Four parallel entries, picked by position in EffectsMenuItemClickListener.
		names2 = new String[] { "DEMOPaint", "DEMOEffects","DEMOPartly color", "DEMOClone" };		
		String[] actualNames = null;
		actualNames = new String[] { "Paint", "Effects","Partly color", "Clone" };		
		String[] allDesc = null;
		allDesc = new String[] { "", "","", "" };
		
		AlertDialog.Builder builder = listDialogHelper.build(this, "", actualNames, allDesc, names2);
		listDialogHelper.listView.setOnItemClickListener(new EffectsMenuItemClickListener(this));
		
        dialog = builder.show();
  	}

  	public final void showImageSourceDialog(int option) {  	  	
  		// Stored so the menu listener and loadSelectedImage know which mode applies.
  		imageSourceMode = option;

  	  	String[] imageOptionsMenu = null;
  	  	String[] actualNames = null;
  	  	String[] allDesc = null;
  	  	// The menu has two to four entries, depending on the mode and on whether a camera exists.
  	  	// A given position therefore means different things: without a camera, position 0 is
  	  	// "Pictures gallery" instead of "Camera".
  	  	if(imageSourceMode == 0) {
	  	  	if(getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
	  	  		// WITH CAMERA
	  			imageOptionsMenu = new String[] { "Camera", "Pictures gallery", "Browse for image", "Select a folder" };
	  			actualNames = new String[] { "Camera", "Pictures gallery", "Browse for image", "Select a folder" };
		  		allDesc = new String[] { "", "", "", "" };
	  		} else {
	  			// NO CAMERA
		  		imageOptionsMenu = new String[] { "Pictures gallery", "Browse for image", "Select a folder" };
	  			actualNames = new String[] { "Pictures gallery", "Browse for image", "Select a folder" };
		  		allDesc = new String[] { "", "", "" };
	  		}
  	  	} else {
  	  		if(getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
	  	  		// WITH CAMERA
	  			imageOptionsMenu = new String[] { "Camera", "Pictures gallery", "Browse for image" };
	  			actualNames = new String[] { "Camera", "Pictures gallery", "Browse for image" };
		  		allDesc = new String[] { "", "", "" };
	  		} else {
	  			// NO CAMERA
		  		imageOptionsMenu = new String[] { "Pictures gallery", "Browse for image" };
	  			actualNames = new String[] { "Pictures gallery", "Browse for image" };
		  		allDesc = new String[] { "", "" };
	  		}
  	  	}
	  	AlertDialog.Builder builder = listDialogHelper.build(this, "", actualNames, allDesc, imageOptionsMenu);
	  	listDialogHelper.listView.setOnItemClickListener(new MainMenuItemClickListener2(this));
        dialog = builder.show();
  	}
  	
  	public final void showShareOptions() {
		String[] names2 = null;
		// The trailing comma is legal Java; the array still has four entries.
		names2 = new String[] { "Share it", "Save", "Send to own server", "Help", };
	
		String[] actualNames = null;
		actualNames = new String[] { "Share it", "Save", "Send to own server", "Help" };
		
		String[] allDesc = null;
		allDesc = new String[] { "Choose share option", "Save to memory", "Upload through POST", "For Dropbox, Box.net, etc." };

		AlertDialog.Builder builder = listDialogHelper.build(this, "", actualNames, allDesc, names2);
		listDialogHelper.listView.setOnItemClickListener(new MainMenuItemClickListener(this));
		
		dialog = builder.show();
  	}
  	
  	public final void showSaveDialog() {
  		fileChooser.context = this;
  		// null extensions here; the dialog lists folders for the destination, and nameField is
  		// filled in advance with the document name.
  		fileChooser.extensions = null;
  		fileChooser.currentPath = "/";
  		fileChooser.fileName = selectedItem;
  		fileChooser.preview = BitmapFactory.decodeResource(fileChooser.context.getResources(), R.drawable.loading_small50);
  		AlertDialog.Builder builder = new AlertDialog.Builder(fileChooser.context);
  		builder.setTitle("Save PDF");

  		// FILENAME FIELD ABOVE THE FOLDER LIST
  		fileChooser.fileLayout = new LinearLayout(fileChooser.context);
  		fileChooser.fileLayout.setOrientation(LinearLayout.VERTICAL);
  		TextView nameLabel = new TextView(fileChooser.context);
  		nameLabel.setText("Filename");
  		fileChooser.fileLayout.addView(nameLabel);
  		fileChooser.nameField = new EditText(fileChooser.context);
  		fileChooser.nameField.setText(fileChooser.fileName);
  		fileChooser.fileLayout.addView(fileChooser.nameField);
  		fileChooser.pathLabel = new TextView(fileChooser.context);
  		fileChooser.pathLabel.setId(1001);
  		fileChooser.fileList = new ListView(fileChooser.context);
  	    fileChooser.fileList.setOnItemClickListener(new FileBrowserItemListener(fileChooser));
  		fileChooser.fileLayout.addView(fileChooser.fileList);
  		fileChooser.loadFiles(fileChooser.currentPath);
  		builder.setView(fileChooser.fileLayout);

	    // SaveFileClickListener runs the save, and Cancel only closes the dialog.
	    builder.setPositiveButton("Save", new SaveFileClickListener(this));
	    builder.setNegativeButton("Cancel", new DismissDialogListener(this));
	    	        
	    dialog = builder.show();
	}

  	public final void pickFromGallery() {
    	// With external storage mounted, the user chooses between internal and external galleries;
    	// otherwise the internal image gallery opens directly, with galleryRoll as request code.
    	if(FileUtils.isExternalStorageMounted()) {
        	String[] galleryMenu = null;
        	galleryMenu = new String[] { "Internal gallery", "External gallery" };
        	
        	String[] actualNames = null;
      		actualNames = new String[] { "Internal gallery", "External gallery" };
      		
          	String[] allDesc = null;
      		allDesc = new String[] { "", "" };
      		
        	AlertDialog.Builder builder = listDialogHelper.build(this, "", actualNames, allDesc, galleryMenu);
      		listDialogHelper.listView.setOnItemClickListener(new SourceItemClickListener(this));
      		
            dialog = builder.show();
    	} else {
    		// GALLERY
    		Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
    		startActivityForResult(i, galleryRoll);
    	}
  	}
	
	// IMPORT SELECTED IMAGE
    public final void loadSelectedImage() {
    	// Mode 0 imports one image; any other mode uses the sequenced import.
    	if(imageSourceMode==0) {
	  		try { progress.dismissDialog(); } catch(Exception e) { }
	    	try { progress.showMessage("Please wait..."); } catch(Exception e) {}
	    	worker = new Thread(new SingleImageImportTask(this));
	   	  	worker.start();
    	} else {
        	try { progress.dismissDialog(); } catch(Exception e) {}
        	try { progress.showMessage("Please wait..."); } catch(Exception e) {}
    	  	worker = new Thread(new SequencedImageImportTask(this));
    	    worker.start();
        }  
	}
    
    public final void reloadPages()
    {
    	// Counters start from zero, so the folder import begins fresh.
    	importIndex=0;
    	importCount=0;

  		try { progress.dismissDialog(); } catch(Exception e) { }
    	try { progress.showMessage("Please wait..."); } catch(Exception e) {}
    	worker = new Thread(new FolderImportTask(this));
   	  	worker.start();    	    
    }
    
    public final void saveSettingsFile() {
		String savedDir = DataAll.getSavedDirectory(this);
    	// Writes an empty settings.txt into the document folder.
    	FileUtils.writeTextFile("", savedDir+selectedItem+"/settings.txt");   	
    }
    
    public final void startPreviewTask() {
    	try { progress.dismissDialog(); } catch(Exception e) { }
    	try { progress.showMessage("Please wait..."); } catch(Exception e) {}
    	// ProcessPagesTask gets this activity and runs off the UI thread.
    	worker = new Thread(new ProcessPagesTask(this));
    	worker.start();
    }
    
    public final void buildPdf() {
        // delete old PDF
        deleteOldPdf();
        
        List<PageItem> pages = new ArrayList<PageItem>();
        PdfDocumentInfo settings = new PdfDocumentInfo();
        
        // DOCUMENT SETTINGS
	    Date pdfDate = new Date();
	    // Set only while creationTime is still 0, while modificationTime is always set to now.
	    if (settings.creationTime == 0) settings.creationTime = pdfDate.getTime();
        settings.modificationTime = pdfDate.getTime();
        // Text metadata comes from the document's "settings" section and defaults to "". Size and
        // padding values default to "0", and a non-numeric stored value makes parseInt throw,
        // which this method does not catch.
        settings.producer = AppUtils.lookupConfigValue(this, selectedItem, "settings", "producer", "");
        settings.subject = AppUtils.lookupConfigValue(this, selectedItem, "settings", "subject", "");
        settings.author = AppUtils.lookupConfigValue(this, selectedItem, "settings", "author", "");
        settings.title = AppUtils.lookupConfigValue(this, selectedItem, "settings", "title", "");
        settings.creator = AppUtils.lookupConfigValue(this, selectedItem, "settings", "creator", "");
        settings.keywords = AppUtils.lookupConfigValue(this, selectedItem, "settings", "keywords", "");
        settings.width = Integer.parseInt(AppUtils.lookupConfigValue(this, selectedItem, "settings", "width", "0"));
        settings.height = Integer.parseInt(AppUtils.lookupConfigValue(this, selectedItem, "settings", "height", "0"));
        settings.paddingTop = Integer.parseInt(AppUtils.lookupConfigValue(this, selectedItem, "settings", "paddingtop", "0"));
        settings.paddingBottom = Integer.parseInt(AppUtils.lookupConfigValue(this, selectedItem, "settings", "paddingbottom", "0"));
        settings.paddingLeft = Integer.parseInt(AppUtils.lookupConfigValue(this, selectedItem, "settings", "paddingleft", "0"));
        settings.paddingRight = Integer.parseInt(AppUtils.lookupConfigValue(this, selectedItem, "settings", "paddingright", "0"));
        
        // ADD ALL PAGES INTO A LIST
		String _path = DataAll.getSavedDirectory(this);
        String folderPath = _path + selectedItem + "/";
        File f = new File(folderPath);
        // The document folder must exist, since listFiles returns null for a missing folder and
        // the sort would then fail.
        File[] files = f.listFiles();
        // FileNumberComparator sets the page order of the PDF.
        Arrays.sort(files, new FileNumberComparator(this));        
        for ( int i = 0; i < files.length; i++ ) {
        	// Keeps plain .jpg files only: in a folder with 3.jpg, 3_thumb.jpg, 3.txt and 1.pdf,
        	// only 3.jpg becomes a page.
        	if(files[i].getName()!=".." && files[i].getName()!="." && !files[i].isDirectory() && files[i].getName().endsWith(".jpg") && !files[i].getName().endsWith("_thumb.jpg")) {
        		String _path2 = DataAll.getSavedDirectory(this);

                String imageName = _path2 + selectedItem + "/" + files[i].getName();
                // Name of the section holding this page's own settings, derived from the file name
                // by fileBaseName.
                String bsName = AppUtils.fileBaseName(files[i].getName());
                
                PageItem pg = new PageItem();
                pg.path = imageName;
                // readImageSize returns width at index 0 and height at index 1; it is called once
                // for each.
                pg.sourceWidth = AppUtils.readImageSize(imageName)[0];
                pg.sourceHeight = AppUtils.readImageSize(imageName)[1];
                // Page size and padding values default to 0 when the page's section lacks them.
                pg.width = Integer.parseInt(AppUtils.lookupConfigValue(this, selectedItem, bsName, "width", "0"));
                pg.height = Integer.parseInt(AppUtils.lookupConfigValue(this, selectedItem, bsName, "height", "0"));
                pg.paddingTop = Integer.parseInt(AppUtils.lookupConfigValue(this, selectedItem, bsName, "paddingtop", "0"));
                pg.paddingBottom = Integer.parseInt(AppUtils.lookupConfigValue(this, selectedItem, bsName, "paddingbottom", "0"));
                pg.paddingLeft = Integer.parseInt(AppUtils.lookupConfigValue(this, selectedItem, bsName, "paddingleft", "0"));
                pg.paddingRight = Integer.parseInt(AppUtils.lookupConfigValue(this, selectedItem, bsName, "paddingright", "0"));
                pages.add(pg);
            }
		}
        
        // BUILD PDF
        PdfWriter pdfWriter = new PdfWriter(progress);
        pdfWriter.setSettings(settings);
        pdfWriter.setPages(pages);

		String savedDir = DataAll.getSavedDirectory(this);
        // The output is always 1.pdf in the document folder, the path deleteOldPdf clears.
        String toFile = savedDir+selectedItem+"/1.pdf";
        try {
        	File f2 = new File(toFile);
            // Creates missing folders and the file; the stream is closed in finally even when
            // writePdf throws.
            f2.getParentFile().mkdirs();
            f2.createNewFile();
            FileOutputStream out = new FileOutputStream(f2);
            try {
                pdfWriter.writePdf(out);
		        out.flush();
            } finally {
		        out.close();
            }
        } catch (Exception e) {
        	// The report is kept in errorMessage and shown on the UI thread, so this method can
        	// run on a worker thread.
        	errorMessage = AppUtils.buildErrorReport(this, e);
			runOnUiThread(new ShowErrorTask(this));
        }
    }
    
    public final void deleteOldPdf() {
		String savedDir = DataAll.getSavedDirectory(this);
		FileUtils.deleteFile(savedDir+selectedItem+"/1.pdf");		
    }

    public final void refreshUi() {
    	// Posts SharePdfTask to the UI thread, so worker threads may call this method.
    	runOnUiThread(new SharePdfTask(this));
   	}
}
