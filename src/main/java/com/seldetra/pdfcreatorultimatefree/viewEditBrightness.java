/*
 * Runs a screen that steps an image's brightness through a BrightnessImageView and Decrease and
 * Increase buttons. onCreate reads the file name, image number and target size from the launching
 * intent's extras and locks the current orientation. It then puts the image and a bottom button
 * row into one frame, and one second later runs a timer task. startLoading shows a progress
 * message and does the loading on a background thread. Back leaves at once while changeLevel is
 * zero; otherwise a dialog that cannot be cancelled hands the Yes or No choice to two listeners.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Timer;

public class viewEditBrightness extends Activity {

	ViewFactory layoutFactory = new ViewFactory();
	ImageView imageView;
	FilterEffects bitmapHolder = new FilterEffects();
	String label = "";
	/**
	 * Zero means nothing to keep: onBackPressed asks its question only when this is non-zero.
	 */
	int changeLevel = 0;

	Thread worker;
	ProgressHelper progress;

	int width = 100;
	int height = 100;

	Paint strokePaint = new Paint();
	Timer timer;

	String fileName = ""; 
	int imageName = 0;

	LinearLayout rootLayout;
	FrameLayout imageFrame;
	LinearLayout controlsLayout;
	LinearLayout buttonLayout;

	Bitmap bitmap = null;
	// The preview as loaded; each step applies the whole change to it.
	Bitmap loadedBitmap = null;
	/**
	 * Starts true; the no-change Back path sets it true around releaseResources and false just
	 * before the platform Back runs.
	 */
	boolean finishing = true;

	public final void startLoading() {

		// Any earlier progress dialog is closed first so only one message is up. Failures are
		// swallowed, including a null progress after releaseResources.
		try {progress.dismissDialog();} catch(Exception e) {}
		try {progress.showMessage("Please wait...");} catch(Exception e) {}

		// The task is given this activity and runs off the UI thread; each call starts a new
		// thread and overwrites the worker reference.
		worker = new Thread(new BrightnessLoadTask(this));
		worker.start();

	}

	/**
	 * Each step has its own try, so a null field or an already-recycled bitmap cannot stop the
	 * rest. The image view lets go of its drawable before any bitmap is recycled. Afterwards the
	 * factory, progress helper and holder are null, so startLoading must not be called again.
	 */
	public final void releaseResources() {

		try {imageView.setImageDrawable(null);} catch(Exception e) {}
		try {bitmapHolder.bitmap.recycle();} catch(Exception e) {}
		try {bitmapHolder.bitmap = null;} catch(Exception e) {}
		try {bitmapHolder = null;} catch(Exception e) {}
		try {layoutFactory = null;} catch(Exception e) {}
		try {progress = null;} catch(Exception e) {}
		try {buttonLayout.removeAllViews();} catch(Exception e) {}
		try {controlsLayout.removeAllViews();} catch(Exception e) {}
		try {imageFrame.removeAllViews();} catch(Exception e) {}
		try {rootLayout.removeAllViews();} catch(Exception e) {}
		try {bitmap.recycle();} catch(Exception e) {}
		try {bitmap = null;} catch(Exception e) {}

		// Asks for a collection once the references are dropped, then lets AppUtils log memory.
		System.gc();
		AppUtils.logMemoryAndCollect();

	}

	// Make sure viewEditBrightness user know if he wants to undo everything
	// or if he wants to leave this interface without possibly losing data
	@Override
	public void onBackPressed() {
		// With no net change there is nothing to save, so resources are freed and the platform
		// Back runs directly.
		if(changeLevel == 0) {
			finishing = true;
			releaseResources();
			finishing = false;
			super.onBackPressed();
		} else {
			// setCancelable(false) forces a Yes or No answer; each listener receives this
			// activity.
			new AlertDialog.Builder(this)
				.setTitle("Choice")
				.setMessage("You changed the image, do you want to continue with the changes?")
				.setPositiveButton("Yes", new BrightnessApplyClickListener(this))
				.setNegativeButton("No", new BrightnessConfirmClickListener(this))
				.setCancelable(false)
				.create()
				.show();
		}
	}

	@Override
	protected void onDestroy() {
		// Timer.cancel discards the size task if it has not run yet, so it cannot fire after
		// destruction.
		if(timer != null) timer.cancel();
		super.onDestroy();
	}

	// Closes through Activity's own Back, without the question above.
	static void closeWithoutAsking(viewEditBrightness a) {
		a.superOnBackPressed();
	}

	/**
	 * Lets the static helper reach Activity.onBackPressed past this class's override.
	 */
	void superOnBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		//create progress helper
		progress = new ProgressHelper(this);

		// getExtras() must be non-null; a missing int key reads as 0, which would also zero width
		// and height below.
		fileName = getIntent().getExtras().getString("_filename");
		imageName = getIntent().getExtras().getInt("_imagename");
		
		strokePaint.setColor(Color.WHITE);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(1);
		
		width = getIntent().getExtras().getInt("_width");
		height = getIntent().getExtras().getInt("_height");
		
		// Pins the orientation in effect at start so the screen does not rotate mid-edit; any
		// other orientation value leaves it unlocked.
		if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		else if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		rootLayout = layoutFactory.newLinearLayout(this);
		imageFrame = layoutFactory.newFrameLayout(this);
		controlsLayout = layoutFactory.newBottomVerticalLayout(this);
		buttonLayout = layoutFactory.newHorizontalLayout(this);
		imageView = new BrightnessImageView(this,this);

		FrameLayout.LayoutParams props = new FrameLayout.LayoutParams(
				LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT);
		imageView.setLayoutParams(props);

		// CENTER_INSIDE scales the image down to fit the frame without cropping and never enlarges
		// it.
		imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		
		imageFrame.addView(imageView);

		Button darken = layoutFactory.newIdButton(this);
		darken.setText("Decrease");
		darken.setOnClickListener(new BrightnessDarkenClickListener(this));

		Button brighten = layoutFactory.newIdButton(this);
		brighten.setText("Increase");
		brighten.setOnClickListener(new BrightenClickListener(this));

		buttonLayout.addView(darken);
		buttonLayout.addView(brighten);
		controlsLayout.addView(buttonLayout);
		// The controls are added to the frame after the image, so they draw on top of it.
		imageFrame.addView(controlsLayout);

		rootLayout.addView(imageFrame);

		this.setContentView(rootLayout);

		// Runs the size task once, one second after creation; onDestroy cancels it.
		timer = new Timer();
		timer.schedule(new SizeUpdateTimerTask(this),1000 );    
		
	}

}
