/*
 * Help screen that explains how to install each listed cloud service so that a created PDF can be
 * sent to it through the share option. onCreate builds every view in code with ViewFactory. A
 * scroll view wraps one vertical content layout, and each service adds a bold heading, an
 * instruction text and a row holding its button between two hidden buttons. Each button gets its
 * own click listener class, constructed with this activity. onBackPressed drops references and
 * empties the layouts before the normal back handling closes the screen.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class viewHelp extends Activity {

	/**
	 * Builds every view on this screen; onBackPressed sets it to null, so no view may be built
	 * through it after that.
	 */
	ViewFactory viewFactory = new ViewFactory();
    /**
     * Created in onCreate and only cleared in onBackPressed within this class.
     */
    ProgressHelper progressHelper;
	/**
	 * rootLayout becomes the content view and contentLayout collects all headings, texts and
	 * button rows; topLayout is not assigned in this class.
	 */
	LinearLayout topLayout, rootLayout, contentLayout;
	FrameLayout frame;
	ScrollView scrollView;
	
	String sourceText = "";
	String targetText = "";

	/**
	 * Teardown runs before the default back handling. Each step has its own try, so a field that
	 * is still null, such as topLayout or frame, skips only that step. Emptying contentLayout
	 * detaches every heading, text and button together with its listener. System.gc and
	 * AppUtils.logMemoryAndCollect run while this activity is still open, because
	 * super.onBackPressed comes last.
	 */
	@Override
	public void onBackPressed() {
		try { viewFactory = null; } catch (Exception ex) { }
		try { progressHelper = null; } catch (Exception ex) { }
		try { topLayout.removeAllViews(); } catch (Exception ex) { }
		try { frame.removeAllViews(); } catch (Exception ex) { }
		try { contentLayout.removeAllViews(); } catch (Exception ex) { }
		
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
		// requestWindowFeature has to come before setContentView, as the platform requires; here
		// it removes the title bar.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		progressHelper = new ProgressHelper(viewHelp.this);
		
		contentLayout = viewFactory.newLinearLayout(this);		
		
		rootLayout = viewFactory.newLinearLayout(this);
		
		// A ScrollView takes a single direct child, so every section goes into contentLayout, and
		// the scroll view is the one child of rootLayout.
		scrollView = viewFactory.newScrollView(this);
		
		scrollView.addView(contentLayout);
		rootLayout.addView(scrollView);
		
		// Each service section repeats the same three steps: a bold heading, a description text,
		// then a horizontal row with the service button in the middle.
		TextView dropbox_name = viewFactory.newTextView(this, "DropBox");
		dropbox_name.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		contentLayout.addView(dropbox_name);	
		
		TextView dropbox_desc = viewFactory.newTextView(this, "Before you can upload files to DropBox you need to install the Android version for it.\n\n1. Search on the Market for DropBox and install the one made by 'DropBox, Inc.' (or use the button below to go there)\n2. Start DropBox and login to your DropBox account\n3. When you now create a PDF and press the 'Share it' option you can select DropBox\n\n");
		contentLayout.addView(dropbox_desc);	
		
		// Each section gets a new horizontal row; sharing one row between sections would put their
		// buttons side by side.
		LinearLayout buttonLayout = viewFactory.newHorizontalLayout(this);	
		
		Button dropboxButton = viewFactory.newIdButton(this);
		dropboxButton.setText("DropBox");
		// The listener is constructed with this activity; the action behind the button lives in
		// DropBoxClickListener.
		dropboxButton.setOnClickListener(new DropBoxClickListener(viewHelp.this));
		
		// The service button is added between two buttons from newHiddenButton, in that order,
		// within the same row.
		buttonLayout.addView(viewFactory.newHiddenButton(this));
		buttonLayout.addView(dropboxButton);
		buttonLayout.addView(viewFactory.newHiddenButton(this));
		
		contentLayout.addView(buttonLayout);
		
		// Sections appear in the order they are added to contentLayout, so moving a whole block
		// moves that section on screen.
		TextView box_name = viewFactory.newTextView(this, "Box.net");
		box_name.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		contentLayout.addView(box_name);	
		
		TextView box_desc = viewFactory.newTextView(this, "Before you can upload files to DropBox you need to install the Android version for it.\n\n1. Search on the Market for Box and install the one made by 'by Box' (or use the button below to go there)\n2. Start Box and login to your Box account\n3. When you now create a PDF and press the 'Share it' option you can select Box\n\n");
		contentLayout.addView(box_desc);	
		
		LinearLayout buttonLayout2 = viewFactory.newHorizontalLayout(this);	
		
		Button boxButton = viewFactory.newIdButton(this);
		boxButton.setText("Box");
		// Each service button has its own listener class, so changing what one button does leaves
		// the others untouched.
		boxButton.setOnClickListener(new BoxClickListener(viewHelp.this));
		
		buttonLayout2.addView(viewFactory.newHiddenButton(this));
		buttonLayout2.addView(boxButton);
		buttonLayout2.addView(viewFactory.newHiddenButton(this));
		
		contentLayout.addView(buttonLayout2);
		
		TextView googledocs_name = viewFactory.newTextView(this, "Google Docs");
		googledocs_name.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		contentLayout.addView(googledocs_name);	
		
		TextView googledocs_desc = viewFactory.newTextView(this, "Before you can upload files to Google Docs you need to install the Android version for it.\n\n1. Search on the Market for Google Docs and install the one made by 'Google Inc.' (or use the button below to go there)\n2. When you now create a PDF and press the 'Share it' option you can select Google Docs\n\n");
		contentLayout.addView(googledocs_desc);	
		
		LinearLayout buttonLayout3 = viewFactory.newHorizontalLayout(this);	
		
		Button googledocsButton = viewFactory.newIdButton(this);
		googledocsButton.setText("Google Docs");
		googledocsButton.setOnClickListener(new GoogleDocsClickListener(viewHelp.this));
		
		buttonLayout3.addView(viewFactory.newHiddenButton(this));
		buttonLayout3.addView(googledocsButton);
		buttonLayout3.addView(viewFactory.newHiddenButton(this));
		
		contentLayout.addView(buttonLayout3);
		
		TextView fourshared_name = viewFactory.newTextView(this, "4shared");
		fourshared_name.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		contentLayout.addView(fourshared_name);	
		
		TextView fourshared_desc = viewFactory.newTextView(this, "Before you can upload files to 4shared you need to install the Android version for it.\n\n1. Search on the Market for 4shared mobile and install the one made by 'Russion Internet Solutions' (or use the button below to go there)\n2. When you now create a PDF and press the 'Share it' option you can select 4shared\n\n");
		contentLayout.addView(fourshared_desc);	
		
		LinearLayout buttonLayout4 = viewFactory.newHorizontalLayout(this);	
		
		Button fourshareButton = viewFactory.newIdButton(this);
		fourshareButton.setText("4sshared");
		fourshareButton.setOnClickListener(new FourSharedClickListener(viewHelp.this));
		
		buttonLayout4.addView(viewFactory.newHiddenButton(this));
		buttonLayout4.addView(fourshareButton);
		buttonLayout4.addView(viewFactory.newHiddenButton(this));
		
		contentLayout.addView(buttonLayout4);
		
		TextView evernote_name = viewFactory.newTextView(this, "Evernote");
		evernote_name.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		contentLayout.addView(evernote_name);	
		
		TextView evernote_desc = viewFactory.newTextView(this, "Before you can upload files to Evernote you need to install the Android version for it.\n\n1. Search on the Market for Evernote and install the one made by 'Evernote Corp.' (or use the button below to go there)\n2. When you now create a PDF and press the 'Share it' option you can select Evernote\n\n");
		contentLayout.addView(evernote_desc);	
		
		LinearLayout buttonLayout5 = viewFactory.newHorizontalLayout(this);	
		
		Button evernoteButton = viewFactory.newIdButton(this);
		evernoteButton.setText("Evernote");
		evernoteButton.setOnClickListener(new EvernoteClickListener(viewHelp.this));
		
		buttonLayout5.addView(viewFactory.newHiddenButton(this));
		buttonLayout5.addView(evernoteButton);
		buttonLayout5.addView(viewFactory.newHiddenButton(this));
		
		contentLayout.addView(buttonLayout5);	
		
		TextView hidrive_name = viewFactory.newTextView(this, "HiDrive");
		hidrive_name.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		contentLayout.addView(hidrive_name);	
		
		TextView hidrive_desc = viewFactory.newTextView(this, "Before you can upload files to HiDrive you need to install the Android version for it.\n\n1. Search on the Market for HiDrive and install the one made by 'Strato AG' (or use the button below to go there)\n2. When you now create a PDF and press the 'Share it' option you can select HiDrive\n\n");
		contentLayout.addView(hidrive_desc);	
		
		LinearLayout buttonLayout6 = viewFactory.newHorizontalLayout(this);	
		
		Button hidriveButton = viewFactory.newIdButton(this);
		hidriveButton.setText("HiDrive");
		hidriveButton.setOnClickListener(new HiDriveClickListener(viewHelp.this));
		
		buttonLayout6.addView(viewFactory.newHiddenButton(this));
		buttonLayout6.addView(hidriveButton);
		buttonLayout6.addView(viewFactory.newHiddenButton(this));
		
		contentLayout.addView(buttonLayout6);
		
		// setContentView is called only after every section is attached, so the first layout
		// already holds the full list.
		setContentView(rootLayout);
		
	}
}
