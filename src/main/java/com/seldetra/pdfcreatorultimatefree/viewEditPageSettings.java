/*
 * Builds a scrolling form for page width, height and four paddings, with a page-size spinner above
 * them. Every field is filled from AppUtils.lookupConfigValue for the document in "_filename",
 * under the section named by the "_imagename" extra. By the dialog texts, the section "settings"
 * holds document-wide defaults and any other name holds sizes for one page. The section name also
 * decides which hint and flag apply: "mssg_settings1" or "mssg_settings2". Spinner choices go to
 * PageSizePresetListener and Save to PageSettingsSaveListener, each given this activity, and Back
 * empties the layouts and closes without saving.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

public class viewEditPageSettings extends Activity {
	
	PrefsHelper messageFlags;
	ImageEffectDialogs dialogHelper = new ImageEffectDialogs();
	
	ViewFactory viewFactory = new ViewFactory();
	ProgressHelper progressDialog;
	
	EditText widthField;
	EditText heightField;
	EditText paddingTopField;
	EditText paddingBottomField;
	EditText paddingLeftField;
	EditText paddingRightField;
	

	
	LinearLayout fieldsLayout;
	LinearLayout rootLayout;
	LinearLayout buttonLayout;
	FrameLayout frameLayout;
	ScrollView scrollView;
	/**
	 * Public, unlike the other views. Created in onCreate, so it is null until then.
	 */
	public Spinner pageSizeSpinner;
	
	String placeholder = "";
	String fileName = "";
	/**
	 * Section key for every lookup. It must be non-null, because onCreate calls equals on it.
	 */
	String imageName = "";
	
	@Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
			
		messageFlags = new PrefsHelper(this);
		// The launching intent must carry extras, because getExtras() returns null otherwise and
		// these reads would throw.
		fileName = getIntent().getExtras().getString("_filename");
		imageName = getIntent().getExtras().getString("_imagename");
		
		fieldsLayout = viewFactory.newLinearLayout(this);
		rootLayout = viewFactory.newLinearLayout(this);
		scrollView = viewFactory.newScrollView(this);
		
		// A ScrollView takes a single direct child, so the spinner, fields and button row all go
		// into fieldsLayout.
		scrollView.addView(fieldsLayout);
		rootLayout.addView(scrollView);
		
		//pre set
		pageSizeSpinner = new Spinner(this);
		// Position 0, "Select", is a prompt entry. A Spinner selects its first item when laid out
		// and reports that selection, so PageSizePresetListener also gets a call for position 0
		// when the screen opens.
		String[] items = new String[] { "Select", "Default", "Letter", "Legal", "Tabloid", "A0", "A1", "A2", "A3", "A4", "A5", "11x14", "11x17", "13x19", "16x20", "16x24", "8x10", "8x12", "Envelope 10", "Envelope C5", "Envelope DL", "Envelope Monarch"};
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		pageSizeSpinner.setAdapter(adapter);
		pageSizeSpinner.setOnItemSelectedListener(new PageSizePresetListener(this));
		fieldsLayout.addView(pageSizeSpinner);

		fieldsLayout.addView(viewFactory.newTextView(this,"Width"));
		widthField = viewFactory.newIntEditText(this,0,0,10000);
		fieldsLayout.addView(widthField);
		fieldsLayout.addView(viewFactory.newTextView(this,"Height"));
		heightField = viewFactory.newIntEditText(this,0,0,10000);
		fieldsLayout.addView(heightField);

		// The leading newline adds a blank line between the size fields and the padding fields.
		fieldsLayout.addView(viewFactory.newTextView(this,"\nPadding top"));
		paddingTopField = viewFactory.newIntEditText(this,0,0,10000);
		fieldsLayout.addView(paddingTopField);
		fieldsLayout.addView(viewFactory.newTextView(this,"Padding bottom"));
		paddingBottomField = viewFactory.newIntEditText(this,0,0,10000);
		fieldsLayout.addView(paddingBottomField);
		fieldsLayout.addView(viewFactory.newTextView(this,"Padding left"));
		paddingLeftField = viewFactory.newIntEditText(this,0,0,10000);
		fieldsLayout.addView(paddingLeftField);
		fieldsLayout.addView(viewFactory.newTextView(this,"Padding right"));
		paddingRightField = viewFactory.newIntEditText(this,0,0,10000);
		fieldsLayout.addView(paddingRightField);

		
		buttonLayout = viewFactory.newHorizontalLayout(this);
		Button changeButton = viewFactory.newIdButton(this);
		changeButton.setText("Save");
		changeButton.setOnClickListener(new PageSettingsSaveListener(this));
		// Save is placed between two views from newHiddenButton in the horizontal row.
		buttonLayout.addView(viewFactory.newHiddenButton(this));
		buttonLayout.addView(changeButton);
		buttonLayout.addView(viewFactory.newHiddenButton(this));
		fieldsLayout.addView(buttonLayout);

		
		setContentView(rootLayout);
		
		// Exactly one of the two hints can appear: the first for the "settings" section and the
		// second for any other name. Each hint shows only while its own flag reads false.
		if(imageName.equals("settings")) {
			if(!messageFlags.getBoolean("mssg_settings1")){
				AlertDialog.Builder dialog = dialogHelper.messageDialog(this,"The sizes you fill in here will be used as default for all pages. However, if you change the sizes for a specific page the new sizes will override the document default sizes you fill in here.");
				dialog.setPositiveButton("Continue", new SettingsCheckbox1Listener(this));
				dialog.show();
			}
		}else{
			if(!messageFlags.getBoolean("mssg_settings2")){
				AlertDialog.Builder dialog = dialogHelper.messageDialog(this,"The sizes you fill in here will override the document default sizes for this page.");
				dialog.setPositiveButton("Continue", new SettingsCheckbox2Listener(this));
				dialog.show();
			}
		}
		
		// This runs after setContentView and after any hint is shown. Every key falls back to "0",
		// so a page or document with no stored value shows 0 in each field.
		widthField.setText(AppUtils.lookupConfigValue(this, fileName, imageName+"", "width", "0"));
		heightField.setText(AppUtils.lookupConfigValue(this, fileName, imageName+"", "height", "0"));
		paddingTopField.setText(AppUtils.lookupConfigValue(this, fileName, imageName+"", "paddingtop", "0"));
		paddingBottomField.setText(AppUtils.lookupConfigValue(this, fileName, imageName+"", "paddingbottom", "0"));
		paddingLeftField.setText(AppUtils.lookupConfigValue(this, fileName, imageName+"", "paddingleft", "0"));
		paddingRightField.setText(AppUtils.lookupConfigValue(this, fileName, imageName+"", "paddingright", "0"));

	}
	
    /**
     * Drops helper references and detaches child views. Each step has its own try, so an exception
     * in one does not skip the rest, and the method ends with a System.gc() request the VM may
     * ignore.
     */
    public final void releaseResources(){
    	try{
    		messageFlags = null;
    	}catch(Exception e){}
    	try{
    		dialogHelper = null;
    	}catch(Exception e){}
    	try{
    		viewFactory = null;
    	}catch(Exception e){}
    	try{
    		progressDialog = null;
    	}catch(Exception e){}
    	try{
    		scrollView.removeAllViews();
    	}catch(Exception e){}
    	try{
    		frameLayout.removeAllViews();
    	}catch(Exception e){}
    	try{
    		buttonLayout.removeAllViews();
    	}catch(Exception e){}
    	try{
    		rootLayout.removeAllViews();
    	}catch(Exception e){}
    	try{
    		frameLayout.removeAllViews();
    	}catch(Exception e){}
    	try{
    		fieldsLayout.removeAllViews();
    	}catch(Exception e){}
    	
    	System.gc();
    }

    @Override
    public void onBackPressed() {
    	// Release runs before super.onBackPressed finishes the activity, and nothing on this path
    	// writes the field values, so edits not saved with Save are lost.
    	releaseResources();
        super.onBackPressed();
    }
}
