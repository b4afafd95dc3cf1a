/*
 * Presents a scrolling form for the image loading settings: JPEG quality and the largest width and
 * height. Each field is filled from the DataAll singleton. Save hands the activity to
 * SaveSettingsListener, and a hint that the image must be reloaded appears while "mssg_settings"
 * is stored false. Back releases the views and helpers before finishing.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class viewEditSettings extends Activity {
	LinearLayout rootLayout, settingsLayout, buttonLayout;
	ViewFactory viewFactory = new ViewFactory();
	ImageEffectDialogs dialogFactory = new ImageEffectDialogs();
	FrameLayout scrollFrame;
	ScrollView scrollView;
	EditText qualityInput, maxWidthInput, maxHeightInput;

	PrefsHelper prefs;

	ImageView imageView;
	ProgressHelper progress;

	String defaultText = "";
	String defaultLabel = "";

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		progress = new ProgressHelper(this);
		prefs = new PrefsHelper(this);

		// A ScrollView takes one direct child, so every label, field and the button row go into
		// settingsLayout, which is what scrolls.
		settingsLayout = viewFactory.newLinearLayout(this);
		rootLayout = viewFactory.newLinearLayout(this);

		scrollView = viewFactory.newScrollView(this);
		scrollView.addView(settingsLayout);

		rootLayout.addView(scrollView);

		settingsLayout.addView(viewFactory.newTextView(this, "The quality will be applied when you load "
				+ "an image.\n"));

		settingsLayout.addView(viewFactory.newTextView(this, "Image quality"));
		// The bounds 1 and 100 are passed to newIntEditText together with the current value.
		qualityInput = viewFactory.newIntEditText(this, DataAll.getInstance().jpegQuality,
				1, 100);
		settingsLayout.addView(qualityInput);

		settingsLayout.addView(viewFactory.newTextView(this, "\nThe image you load will "
				+ "be fit to the max width and height. A "
				+ "bigger value will cause all the effects to "
				+ "be applied slow since more needs to be "
				+ "processed. Also, higher values can "
				+ "make the application crash if your device "
				+ "runs out of memory.\n"));

		settingsLayout.addView(viewFactory.newTextView(this, "Image max width"));
		// The width and height fields get bounds 1 and 10000; larger values mean more pixels for
		// each effect to process.
		maxWidthInput = viewFactory.newIntEditText(this, DataAll.getInstance().maxImageWidth,
				1, 10000);
		settingsLayout.addView(maxWidthInput);

		settingsLayout.addView(viewFactory.newTextView(this, "Image max height"));
		maxHeightInput = viewFactory.newIntEditText(this, DataAll.getInstance().maxImageHeight,
				1, 10000);
		settingsLayout.addView(maxHeightInput);
		
		buttonLayout = viewFactory.newHorizontalLayout(this);
		
		Button applyButton = viewFactory.newIdButton(this);
		applyButton.setText("Save");
		applyButton.setOnClickListener(new SaveSettingsListener(this));
		
		buttonLayout.addView(viewFactory.newHiddenButton(this));
		buttonLayout.addView(applyButton);
		buttonLayout.addView(viewFactory.newHiddenButton(this));
		
		settingsLayout.addView(buttonLayout);

		this.setContentView(rootLayout);

		// Only a Continue listener is set; cancelling the hint just closes it.
		if (prefs.getBoolean("mssg_settings") == false) {
			AlertDialog.Builder setQualityDialogBuilder = dialogFactory.messageDialog(this,
					"If you change the quality, max width and/or max "
							+ "height you have to reload the image for the "
							+ "settings to apply.");
			setQualityDialogBuilder.setPositiveButton("Continue",
					new SaveMessageSettingListener(this));
			setQualityDialogBuilder.show();
		}

	}

	/**
	 * Each step has its own try, so an exception from a field that is null at this point is
	 * swallowed and the rest continue. No memory log is written here, only a garbage collection
	 * request.
	 */
	public void releaseViews() {
		try {
			this.imageView.setImageDrawable(null);
		} catch (Exception e) {
		}
		try {
			this.prefs = null;
		} catch (Exception e) {
		}
		try {
			this.dialogFactory = null;
		} catch (Exception e) {
		}
		try {
			this.viewFactory = null;
		} catch (Exception e) {
		}
		try {
			this.progress = null;
		} catch (Exception e) {
		}
		try {
			this.scrollView.removeAllViews();
		} catch (Exception e) {
		}
		try {
			this.scrollFrame.removeAllViews();
		} catch (Exception e) {
		}
		try {
			this.buttonLayout.removeAllViews();
		} catch (Exception e) {
		}
		try {
			this.rootLayout.removeAllViews();
		} catch (Exception e) {
		}
		try {
			this.scrollFrame.removeAllViews();
		} catch (Exception e) {
		}
		try {
			this.settingsLayout.removeAllViews();
		} catch (Exception e) {
		}
		System.gc();
	}

	@Override
	public void onBackPressed() {
		// Views are released before super.onBackPressed so that the finishing activity no longer
		// holds them.
		releaseViews();
		super.onBackPressed();
	}

	/**
	 * Only passes the change on to Activity; no layout is rebuilt here.
	 */
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

}
