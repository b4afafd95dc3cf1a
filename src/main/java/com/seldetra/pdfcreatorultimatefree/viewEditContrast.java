/*
 * Runs a screen that steps an image's contrast up or down through a ContrastPreviewView with
 * Decrease and Increase buttons. onCreate takes the file name, image number and size from the
 * intent extras, locks the current orientation, and stacks the buttons over the image in one
 * frame. A timer task runs once a second after creation. startLoading puts the image load on a
 * background thread behind a progress message. changeLevel decides whether Back leaves directly or
 * first asks through a dialog that cannot be cancelled.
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

public class viewEditContrast extends Activity {

	ViewFactory layoutFactory = new ViewFactory();
	ImageView imageView;
	FilterEffects bitmapHolder = new FilterEffects();
	String label = "";
	/**
	 * Zero means no net change, the only case in which onBackPressed leaves without asking.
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
	 * Starts true; the no-change Back path sets it true around releaseResources and false before
	 * the platform Back.
	 */
	boolean finishing = true;

	public final void startLoading() {
		
        // Closes any earlier progress dialog first; failures, including a null progress after
        // releaseResources, are swallowed.
        try {progress.dismissDialog();} catch(Exception e) {}	
        try {progress.showMessage("Please wait...");} catch(Exception e) {}

		// The task receives this activity; every call starts a new thread and replaces the worker
		// reference.
		worker = new Thread(new LoadContrastImageTask(this)); 
		worker.start();
		
	}
	
	/**
	 * Each step sits in its own try so a null field cannot halt the sequence. Afterwards the
	 * holder, factory and progress helper are null, so startLoading must not run again.
	 */
	public final void releaseResources() {

		try {imageView.setImageDrawable(null);} catch(Exception e) {}
		try {bitmapHolder.bitmap = null;} catch(Exception e) {}
		try {bitmapHolder.bitmap.recycle();} catch(Exception e) {}
		try {bitmapHolder = null;} catch(Exception e) {}
		try {layoutFactory = null;} catch(Exception e) {}
		try {progress = null;} catch(Exception e) {}
		try {buttonLayout.removeAllViews();} catch(Exception e) {}
		try {controlsLayout.removeAllViews();} catch(Exception e) {}
		try {imageFrame.removeAllViews();} catch(Exception e) {}
		try {rootLayout.removeAllViews();} catch(Exception e) {}
		
		try {bitmap = null;} catch(Exception e) {}
		try {bitmap.recycle();} catch(Exception e) {}
		
		// Asks for a collection after the references are gone, then lets AppUtils log memory.
		System.gc();
		AppUtils.logMemoryAndCollect();

	}
	
	// Make sure viewEditContrast user know if he wants to undo everything
	// or if he wants to leave this interface without possibly losing data
	@Override
	public void onBackPressed() {
		// Nothing changed, so resources are freed and the platform Back runs without a question.
		if(changeLevel == 0) {
			finishing = true;
			releaseResources();
			finishing = false;
			super.onBackPressed();
		} else {
			// The Yes and No listeners each receive this activity; setCancelable(false) rules out
			// dismissing the question.
			new AlertDialog.Builder(this)
				.setTitle("Choice")
				.setMessage("You changed the image, do you want to continue with the changes?")
				.setPositiveButton("Yes", new SaveContrastClickListener(this))
				.setNegativeButton("No", new FinishContrastClickListener(this))
				.setCancelable(false)
				.create()
				.show();
		}
	}

	// Closes through Activity's own Back, without the question above.
	static void closeWithoutAsking(viewEditContrast a) {
		a.superOnBackPressed();
	}

	void superOnBackPressed() {
		super.onBackPressed();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		//create progress helper
		progress = new ProgressHelper(this);
		
		// getExtras() must be non-null; a missing int key reads as 0, so width and height could be
		// 0 too.
		fileName = getIntent().getExtras().getString("_filename");
		imageName = getIntent().getExtras().getInt("_imagename");

		strokePaint.setColor(Color.WHITE);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(1);

		width = getIntent().getExtras().getInt("_width");
		height = getIntent().getExtras().getInt("_height");
		
		// Locks the orientation found at start so the screen does not rotate during editing; an
		// undefined orientation leaves it free.
		if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		else if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		rootLayout = layoutFactory.newLinearLayout(this);
		imageFrame = layoutFactory.newFrameLayout(this);
		controlsLayout = layoutFactory.newBottomVerticalLayout(this);
		buttonLayout = layoutFactory.newHorizontalLayout(this);
		imageView = new ContrastPreviewView(this,this);
		
		FrameLayout.LayoutParams props = new FrameLayout.LayoutParams(
				LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT);
		imageView.setLayoutParams(props);
		
		// CENTER_INSIDE keeps the whole image visible, scaling down only.
		imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		
		imageFrame.addView(imageView);
		
		Button darken = layoutFactory.newIdButton(this);
		darken.setText("Decrease");
		darken.setOnClickListener(new DecreaseContrastClickListener(this));
		
		Button brighten = layoutFactory.newIdButton(this);
		brighten.setText("Increase");
		brighten.setOnClickListener(new IncreaseContrastClickListener(this));
		
		buttonLayout.addView(darken);
		buttonLayout.addView(brighten);
		controlsLayout.addView(buttonLayout);
		// Added after the image, so the button row is drawn over it inside the frame.
		imageFrame.addView(controlsLayout);
		
		rootLayout.addView(imageFrame);
		
		this.setContentView(rootLayout);

		// Runs once, one second after creation; onDestroy cancels it if it is still pending.
		timer = new Timer();
		timer.schedule(new UpdateContrastSizeTimerTask(this),1000 );
		
		
	}

	@Override
	protected void onDestroy() {
		// Timer.cancel drops a task that has not yet run, so it cannot touch the destroyed
		// activity.
		if(timer != null) timer.cancel();
		super.onDestroy();
	}
}
