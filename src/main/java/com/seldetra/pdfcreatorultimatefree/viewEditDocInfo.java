/*
 * Builds a scrolling form of six text fields for a document's metadata (producer, subject, author,
 * title, creator, keywords). Each field is filled from AppUtils.lookupConfigValue under the
 * "settings" section of the file named by the "_filename" extra. The Save button is handed to a
 * SaveDocInfoClickListener that receives this activity. The fields have package access, so
 * same-package listeners holding the activity can reach them. A hint dialog appears while the
 * "mssg_info1" flag reads false. Back empties the layouts through releaseResources and then
 * closes.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class viewEditDocInfo extends Activity {
	
	/**
	 * Created in onCreate, so it is null before onCreate runs and again after releaseResources;
	 * only the "mssg_info1" flag is read from it here.
	 */
	PrefsHelper messageFlags;
	ImageEffectDialogs dialogHelper = new ImageEffectDialogs();
	
	ViewFactory viewFactory = new ViewFactory();
	ProgressHelper progressDialog;
	
	EditText producerField;
	EditText subjectField;
	EditText authorField;
	EditText titleField;
	EditText creatorField;
	EditText keywordsField;
	
	LinearLayout fieldsLayout;
	LinearLayout rootLayout;
	LinearLayout buttonLayout;
	FrameLayout frameLayout;
	ScrollView scrollView;
	
	String placeholder = "";
	/**
	 * Key of the document whose settings are read. The launching intent must carry extras, because
	 * getExtras() returns null without them and onCreate would then throw.
	 */
	String fileName = "";
	
	@Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// This must come before setContentView later in this method, because Android rejects
		// window feature requests made after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
			
		messageFlags = new PrefsHelper(this);
		fileName = getIntent().getExtras().getString("_filename");
		
		fieldsLayout = viewFactory.newLinearLayout(this);
		rootLayout = viewFactory.newLinearLayout(this);
		scrollView = viewFactory.newScrollView(this);
		
		// The view tree is rootLayout > scrollView > fieldsLayout. A ScrollView takes a single
		// direct child, so every label, field and the button row go into fieldsLayout.
		scrollView.addView(fieldsLayout);
		rootLayout.addView(scrollView);
		
		// Each label is followed by its own EditText, which starts empty; the values are only
		// loaded at the end of onCreate.
		fieldsLayout.addView(viewFactory.newTextView(this,"Producer"));
		producerField = viewFactory.newStringEditText(this,"");
		fieldsLayout.addView(producerField);
		fieldsLayout.addView(viewFactory.newTextView(this,"Subject"));
		subjectField = viewFactory.newStringEditText(this,"");
		fieldsLayout.addView(subjectField);
		fieldsLayout.addView(viewFactory.newTextView(this,"Author"));
		authorField = viewFactory.newStringEditText(this,"");
		fieldsLayout.addView(authorField);
		fieldsLayout.addView(viewFactory.newTextView(this,"Title"));
		titleField = viewFactory.newStringEditText(this,"");
		fieldsLayout.addView(titleField);
		fieldsLayout.addView(viewFactory.newTextView(this,"Creator"));
		creatorField = viewFactory.newStringEditText(this,"");
		fieldsLayout.addView(creatorField);
		fieldsLayout.addView(viewFactory.newTextView(this,"Keywords"));
		keywordsField = viewFactory.newStringEditText(this,"");
		fieldsLayout.addView(keywordsField);

		
		buttonLayout = viewFactory.newHorizontalLayout(this);
		Button changeButton = viewFactory.newIdButton(this);
		changeButton.setText("Save");
		changeButton.setOnClickListener(new SaveDocInfoClickListener(this));
		// Save is placed between two views from newHiddenButton in the horizontal row.
		buttonLayout.addView(viewFactory.newHiddenButton(this));
		buttonLayout.addView(changeButton);
		buttonLayout.addView(viewFactory.newHiddenButton(this));
		fieldsLayout.addView(buttonLayout);

		
		setContentView(rootLayout);
		
		// The Continue button's listener receives this activity; while the flag stays false, the
		// hint returns on every onCreate.
		if(!messageFlags.getBoolean("mssg_info1")) {
			AlertDialog.Builder dialog = dialogHelper.messageDialog(this,"The information you fill in here can be seen in the properties window of a pdf viewer.");
			dialog.setPositiveButton("Continue", new SaveInfoCheckListener(this));
			dialog.show();
		}
		
		// This runs after setContentView and after the hint is shown, so the fields fill while the
		// dialog is still up. Every key falls back to "", so a document with no stored value shows
		// an empty field.
		producerField.setText(AppUtils.lookupConfigValue(this, fileName, "settings", "producer", ""));
		subjectField.setText(AppUtils.lookupConfigValue(this, fileName, "settings", "subject", ""));
		authorField.setText(AppUtils.lookupConfigValue(this, fileName, "settings", "author", ""));
		titleField.setText(AppUtils.lookupConfigValue(this, fileName, "settings", "title", ""));
		creatorField.setText(AppUtils.lookupConfigValue(this, fileName, "settings", "creator", ""));
		keywordsField.setText(AppUtils.lookupConfigValue(this, fileName, "settings", "keywords", ""));

	}
	
    /**
     * Drops helper references and detaches child views. Each step has its own try, so an exception
     * in one step does not skip the later ones. Nothing here writes the field values anywhere.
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
    	
    	// This is only a request to the VM, which may ignore it.
    	System.gc();
    }
    
    @Override
    public void onBackPressed() {
    	// Release runs before super.onBackPressed finishes the activity, so any edits not saved
    	// with Save are dropped.
    	releaseResources();
        super.onBackPressed();
    }
}
