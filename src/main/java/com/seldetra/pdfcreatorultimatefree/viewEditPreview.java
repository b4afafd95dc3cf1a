/*
 * Shows one image in a full-screen ZoomImageView, taking its location from the "_image_url" extra.
 * After building the layout, onCreate either shows a one-time hint, whose listeners take over, or
 * calls startPreview right away. startPreview puts up a progress message and hands rendering to
 * PreviewRenderRunnable on a new worker thread. Back drops the view's drawable, the helpers and
 * the layouts before finishing.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class viewEditPreview extends Activity {
	ViewFactory viewFactory = new ViewFactory();
	ImageEffectDialogs dialogFactory = new ImageEffectDialogs();

	PrefsHelper prefs;
	ProgressHelper progress;
	Thread worker;

	LinearLayout rootLayout;
	ZoomImageView previewView;
	FrameLayout frameLayout;
	
	String defaultText = "";
	String imageUrl = "";

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		prefs = new PrefsHelper(this);
		progress = new ProgressHelper(this);

		// Locks to the current orientation so that turning the device does not rotate the preview.
		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		imageUrl = getIntent().getExtras().getString("_image_url");

		rootLayout = viewFactory.newLinearLayout(this);
		frameLayout = viewFactory.newFrameLayout(this);

		previewView = new ZoomImageView(this);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
		previewView.setLayoutParams(params);
		frameLayout.addView(previewView);
		
		rootLayout.addView(frameLayout);
		this.setContentView(rootLayout);

		// The hint appears only while "mssg_preview" is stored false; its Continue and cancel
		// listeners decide what follows.
		if (prefs.getBoolean("mssg_preview") == false) {
			AlertDialog.Builder setQualityDialogBuilder = dialogFactory.messageDialog(this,
					"You can start moving the image. On multi-touch device you can pinch to zoom in or our."
					);
			setQualityDialogBuilder.setPositiveButton("Continue",
					new PreviewOkClickListener(this));
			setQualityDialogBuilder.setOnCancelListener(new PreviewCancelListener(this));
			setQualityDialogBuilder.show();
		} else {
			startPreview();
		}
	}

	public void startPreview() {
		// Any earlier progress dialog is dismissed before the new message, and failures in either
		// call are ignored so the worker still starts.
		try {
			progress.dismissDialog();
		} catch (Exception e) {
		}
		try {
			progress.showMessage("Creating preview...");
		} catch (Exception e) {
		}

		worker = new Thread(new PreviewRenderRunnable(this));
		worker.start();
	}

	@Override
	public void onBackPressed() {
		// Each release step is in its own try, so a failing one does not block the rest or the
		// final super call.
		try {
			this.previewView.setImageDrawable(null);
		} catch (Exception e) {
		}
		try {
			this.viewFactory = null;
		} catch (Exception e) {
		}
		try {
			this.dialogFactory = null;
		} catch (Exception e) {
		}
		try {
			this.prefs = null;
		} catch (Exception e) {
		}
		try {
			this.progress = null;
		} catch (Exception e) {
		}
		try {
			this.frameLayout.removeAllViews();
		} catch (Exception e) {
		}
		try {
			this.rootLayout.removeAllViews();
		} catch (Exception e) {
		}
		System.gc();

		AppUtils.logMemoryAndCollect();

		super.onBackPressed();
	}

}
