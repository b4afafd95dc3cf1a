/*
 * Start screen showing the saved documents list. onCreate copies image quality, size limits and
 * sort order from preferences into the DataAll singleton. It then builds a top row with New and
 * Settings buttons, a banner ad row and the shared document list, loads the documents and requests
 * an ad. A welcome dialog appears on each start while its startup flag reads false. The options
 * menu offers a sort order picker and a confirmed remove-all.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class viewStart extends Activity {
	
	ViewFactory viewFactory = new ViewFactory();
	DemoListDialogBuilder listDialogHelper = new DemoListDialogBuilder();
	ImageEffectDialogs dialogHelper = new ImageEffectDialogs();
	PrefsHelper prefsHelper;
	ProgressHelper progressHelper;
	 
	/**
	 * Holds the sort order dialog opened from the menu; it stays null until that item is first
	 * chosen.
	 */
	AlertDialog dialog = null;
	
	String closing = "";
	String text = "";
	
	//ads
	String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";
    
    Thread delThread;

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	/**
	 * Deletes the folder and all it holds; the result is whatever deleteFile returns afterwards.
	 */
	public static boolean deleteFolder(String path) {
		FileUtils.deletePath(path);
		return FileUtils.deleteFile(path);
	}
	
	LinearLayout rootLayout;
	ListView listView;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		progressHelper = new ProgressHelper(viewStart.this);
		prefsHelper = new PrefsHelper(viewStart.this);
		
		// Missing keys fall back to quality 70, a maximum of 1024x768 and sort order datedesc.
		// These values are written before loadDocuments runs later in this method.
		DataAll.getInstance().jpegQuality = prefsHelper.getInt("sett_quality", 70);	
		DataAll.getInstance().maxImageWidth = prefsHelper.getInt("sett_max_width", 1024);
		DataAll.getInstance().maxImageHeight = prefsHelper.getInt("sett_max_height", 768);
		DataAll.getInstance().sortOrder = prefsHelper.getString("start_sort", "datedesc"); 
		// workDir is a fixed temp.jpg path built by concatenating it onto the saved directory.
		DataAll.getInstance().workDir = String.valueOf(DataAll.getInstance().getSavedDirectory(viewStart.this)) + "/temp.jpg";
		
		rootLayout = viewFactory.newLinearLayout(this);
		
		LinearLayout topLayout = new LinearLayout(this);
		// Full width and only as tall as its buttons; FILL_PARENT is the older name for
		// MATCH_PARENT.
		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		topLayout.setLayoutParams(llp);
		topLayout.setOrientation(LinearLayout.HORIZONTAL);
		
		//top
		Button bt_add = viewFactory.newIdButton(this);
		bt_add.setText("New");
		bt_add.setOnClickListener(new NewFileClickListener(viewStart.this));

		Button bt_dontadd = viewFactory.newIdButton(this);
		bt_dontadd.setText("Settings");
		bt_dontadd.setOnClickListener(new EditSettingsClickListener(viewStart.this));
		
		topLayout.addView(bt_add);
		topLayout.addView(bt_dontadd);
		
		rootLayout.addView(topLayout);

		
		LinearLayout bottomLayout = new LinearLayout(this);
		LinearLayout.LayoutParams llp2 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		bottomLayout.setLayoutParams(llp2);
		bottomLayout.setOrientation(LinearLayout.VERTICAL);
		
		//bottom
		LinearLayout ad_layout = new LinearLayout(this);
		// Wraps the ad at its own size and centres it horizontally within the vertical
		// bottomLayout.
		LinearLayout.LayoutParams ad_layout_t = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		ad_layout_t.gravity = Gravity.CENTER_HORIZONTAL;
		ad_layout.setLayoutParams(ad_layout_t);
		
		// Create the adView
		AdView adView = new AdView(viewStart.this, AdSize.BANNER, MY_AD_UNIT_ID);
	
		// Add the adView to it
		ad_layout.addView(adView);
		
		bottomLayout.addView(ad_layout);
		rootLayout.addView(bottomLayout);
		

		//document list
		DataAll.getInstance().initDocumentList(viewStart.this);
		
		// initDocumentList must run before documentList is read. The list view lives in DataAll,
		// so every creation of this screen replaces its item click listener.
		listView = DataAll.getInstance().documentList;
		listView.setOnItemClickListener(new FileItemClickListener(viewStart.this));
		// Added last, after the top row and the ad row.
		rootLayout.addView(listView);
		
		

		setContentView(rootLayout);
		
		// Documents load only after setContentView has attached the list.
		DataAll.getInstance().loadDocuments(viewStart.this);
		
		// Initiate a generic request to load it with an ad
		adView.loadAd(new AdRequest());
		
		// The welcome message comes back on each start while this flag reads false; Continue, with
		// SaveStartupMessageListener, is the only button attached to the dialog.
		if ( prefsHelper.getBoolean("mssg_startup1") == false ) {
			
			StringBuilder str_msg = new StringBuilder();   
			str_msg.append("Thank you for downloading PDF Creator Ultimate Free! From now on you can start creating PDF documents from pictures: add a new document and click the add page button to get a picture from the camera or from the memory. If you have a previous version installed, please remove it to prevent conflicts.\n\n" +
					"If you find the quality/size of the image to low you can change this on the settings page. Normally all images are resized to a specific size to prevent out of memory errors.\n\n" +
					"If you have any problems, questions or feature requests, contact us at android@mail.example"); 		
			
			AlertDialog.Builder alertDialog = dialogHelper.messageDialog(viewStart.this, str_msg.toString());
			alertDialog.setPositiveButton("Continue", new SaveStartupMessageListener(viewStart.this));
			alertDialog.show();  
			
		}
	}
	
    @Override
    public boolean onCreateOptionsMenu(Menu paramMenu) {
        super.onCreateOptionsMenu(paramMenu);
        
        paramMenu.add(0, 1003, 0, "Sorting order");
        paramMenu.add(0, 1001, 0, "Remove all");
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem paramMenuItem) {
    	// Returning true marks the item as handled; any other id returns false, so the platform
    	// can handle it.
    	switch (paramMenuItem.getItemId()) {
        // The confirm dialog is not cancelable, so only Yes (RemoveAllConfirmListener) or No
        // (NoOpCancelListener) closes it.
        case 1001:
        	//remove all
        	new AlertDialog.Builder(viewStart.this)
        	.setTitle("Choice")
        	.setMessage("Are you sure you want to delete all PDF files? This cannot be undone.")
        	.setPositiveButton("Yes", new RemoveAllConfirmListener(viewStart.this ))
        	.setNegativeButton("No", new NoOpCancelListener(viewStart.this ))
        	.setCancelable(false).create().show();
        	return true;
        case 1002:
        	startActivity(new Intent(viewStart.this, viewEditSettings.class));
        	return true;
        case 1003:
        	{
        	//sorting order
        	String title = "";
    		
    		// labels and titles hold the same four entries in the same order, and texts has one
    		// blank entry for each.
    		String[] labels = new String[] {"Date ascending","Date descending","Name ascending","Name descending"};
    		String[] titles = new String[] {"Date ascending","Date descending","Name ascending","Name descending"};
    		String[] texts = new String[] {"", "", "",""};		
    		
    		AlertDialog.Builder builder = listDialogHelper.build(viewStart.this, title, labels, texts, titles);
    		// listView is read from the helper right after build, so build must be called first.
    		// The listener is attached before the dialog is shown.
    		listDialogHelper.listView.setOnItemClickListener(new SortOrderClickListener(viewStart.this));
    		// The shown dialog is kept in the dialog field, replacing any earlier one.
    		dialog = builder.show();
        	return true;
        	}
        default:
	        return false;
        }
    }

}
