/*
 * Runs a colour-filter screen: applyFilter loads a sampled copy of the saved page image and
 * chooses the filter by name. Named filters first open their own settings dialog, and each of
 * these dialogs gets three listeners holding this activity, for Continue, Cancel and dismissal.
 * Other names go straight to startLoading, which shows a progress message and runs the load task
 * on a background thread. The image sits in a ColorSwatchView, and a timer task runs once a second
 * after creation. Back always asks whether to keep the changes.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Timer;

public class viewEditColor extends Activity {

	ViewFactory layoutFactory = new ViewFactory(); 
	ImageEffectDialogs dialogFactory = new ImageEffectDialogs();
	ImageView imageView;
	FilterEffects bitmapHolder = new FilterEffects();
	String label = "";
	/**
	 * Set by applyFilter and compared against fixed names to pick the dialog.
	 */
	String filterName = "";
	int width = 100;
	int height = 100;
	Timer timer;

	Thread worker;
	ProgressHelper progress;

    Paint strokePaint = new Paint();
    
    String fileName = ""; 
	int imageName = 0;
	LinearLayout buttonLayout;
	FrameLayout imageFrame;
	
	Bitmap bitmap = null;
	/**
	 * applyFilter lowers this before any dialog or loading starts.
	 */
	boolean finishing = true;
	
	public final void startLoading() {

        // Closes any open progress dialog before showing a new one; failures, including a null
        // progress, are swallowed.
        try {progress.dismissDialog();} catch(Exception e) {}	
        try {progress.showMessage("Please wait...");} catch(Exception e) {}

        	// Each call starts a new thread with this activity and overwrites the worker
        	// reference.
        	worker = new Thread(new LoadEditedImageTask(this));
    		worker.start();
    	
	}
	
	/**
	 * The bitmap is decoded before the filter branch runs, so every dialog and load works from a
	 * fresh copy.
	 */
	public final void applyFilter(String filter) {

		DataAll d = DataAll.getInstance();
		String f1 = d.getSavedDirectory(this);
		// Path is saved directory, then file name, a slash, then the image number plus .jpg. For
		// example, fileName "doc" with imageName 3 ends in doc/3.jpg; decoding is sampled to width
		// by height.
		bitmap = AppUtils.decodeSampledBitmap(f1 + fileName + "/" + String.valueOf(imageName) + ".jpg", width, height);
    	
		finishing = false;

		filterName = filter;

		AlertDialog.Builder prompt;

		// Each branch builds its dialog from dialogFactory and shows it. Nothing loads until a
		// listener acts on the choice.
		if(filterName == "Channel mix") {
			
			prompt = dialogFactory.channelMixDialog(this);
			prompt.setPositiveButton("Continue", new ApplySixIntsListener(this));
			prompt.setNegativeButton("Cancel", new ConfirmOkListener(this));
			prompt.setOnCancelListener(new FinishColorCancelListener(this));
			prompt.show();

		} else if(filterName == "Color filter") {

			prompt = dialogFactory.colorFilterDialog(this);
			prompt.setPositiveButton("Continue", new SaveSettingsClickListener(this));
			prompt.setNegativeButton("Cancel", new FinishColorClickListener(this));
			prompt.setOnCancelListener(new FinishColorDialogCancelListener(this));
			prompt.show();

		} else if(filterName == "Grayscale") {

			prompt = dialogFactory.grayscaleDialog(this);
			prompt.setPositiveButton("Continue", new SaveFlagClickListener(this));
			prompt.setNegativeButton("Cancel", new FinishOkListener(this));
			prompt.setOnCancelListener(new FinishCancelListener(this));
			prompt.show();

		} else if(filterName == "Quantize") {

			prompt = dialogFactory.quantizeDialog(this);
			prompt.setPositiveButton("Continue", new ApplyIntInputListener(this));
			prompt.setNegativeButton("Cancel", new ExitOkListener(this));
			prompt.setOnCancelListener(new ExitCancelListener(this));
			prompt.show();

		} else if(filterName == "Rescale") {

			prompt = dialogFactory.rescaleDialog(this);
			prompt.setPositiveButton("Continue", new ApplyFloatInputListener(this));
			prompt.setNegativeButton("Cancel", new EndOkListener(this));
			prompt.setOnCancelListener(new EndCancelListener(this));
			prompt.show();

		} else if(filterName == "Swap") {

			prompt = dialogFactory.swapDialog(this);
			prompt.setPositiveButton("Continue", new ApplyCheckboxesListener(this));
			prompt.setNegativeButton("Cancel", new QuitOkListener(this));
			prompt.setOnCancelListener(new QuitCancelListener(this));
			prompt.show();

		} else if(filterName == "Threshold") {

			prompt = dialogFactory.thresholdDialog(this);
			prompt.setPositiveButton("Continue", new ApplyRgbListener(this));
			prompt.setNegativeButton("Cancel", new DismissOkListener(this));
			prompt.setOnCancelListener(new DismissCancelListener(this));
			prompt.show();

		} else if(filterName == "Transparency") {

			prompt = dialogFactory.transparencyDialog(this);
			prompt.setPositiveButton("Continue", new ApplyIntSizeListener(this));
			prompt.setNegativeButton("Cancel", new StopOkListener(this));
			prompt.setOnCancelListener(new StopCancelListener(this));
			prompt.show();

		} else if(filterName == "Tritone") {

			prompt = dialogFactory.tritoneDialog(this);
			prompt.setPositiveButton("Continue", new ApplyRgbStateListener(this));
			prompt.setNegativeButton("Cancel", new BackOkListener(this));
			prompt.setOnCancelListener(new BackCancelListener(this));
			prompt.show();

		} else if(filterName == "Gain") {

			prompt = dialogFactory.gainDialog(this);
			prompt.setPositiveButton("Continue", new ApplyTwoFloatsListener(this));
			prompt.setNegativeButton("Cancel", new ReturnOkListener(this));
			prompt.setOnCancelListener(new ReturnCancelListener(this));
			prompt.show();

		} else if(filterName == "Gamma RGB") {

			prompt = dialogFactory.gammaRgbDialog(this);
			prompt.setPositiveButton("Continue", new ApplyThreeFloatsListener(this));
			prompt.setNegativeButton("Cancel", new LeaveOkListener(this));
			prompt.setOnCancelListener(new LeaveCancelListener(this));
			prompt.show();

		} else if(filterName == "Map") {

			prompt = dialogFactory.mapDialog(this);
			prompt.setPositiveButton("Continue", new ApplyPairListener(this));
			prompt.setNegativeButton("Cancel", new AbortOkListener(this));
			prompt.setOnCancelListener(new AbortCancelListener(this));
			prompt.show();

		} else if(filterName == "Mask") {

			prompt = dialogFactory.maskDialog(this);
			prompt.setPositiveButton("Continue", new ApplyChosenColorListener(this));
			prompt.setNegativeButton("Cancel", new CloseOkListener(this));
			prompt.setOnCancelListener(new CloseCancelListener(this));
			prompt.show();

		} else if(filterName == "Posterize") {

			prompt = dialogFactory.posterizeDialog(this);
			prompt.setPositiveButton("Continue", new ApplyWidthListener(this));
			prompt.setNegativeButton("Cancel", new DoneOkListener(this));
			prompt.setOnCancelListener(new DoneCancelListener(this));
			prompt.show();

		} else {
				if(filterName == "Posterize")
				DataAll.getInstance().filterEffects.randomizeFactors();
			// Filter names without a settings dialog load at once.
			startLoading();	
		}
	}
	
	/**
	 * Each step has its own try so one failure cannot stop the rest; afterwards the holder,
	 * factories and progress helper are null.
	 */
	public final void releaseResources() {

		try {imageView.setImageDrawable(null);} catch(Exception e) {}
		try {bitmapHolder.bitmap = null;} catch(Exception e) {}
		try {bitmapHolder.bitmap.recycle();} catch(Exception e) {}
		try {bitmapHolder = null;} catch(Exception e) {}
		try {layoutFactory = null;} catch(Exception e) {}
		try {dialogFactory = null;} catch(Exception e) {}
		try {progress = null;} catch(Exception e) {}
		try {imageFrame.removeAllViews();} catch(Exception e) {}
		try {buttonLayout.removeAllViews();} catch(Exception e) {}
		
		// Asks for a collection once references are dropped, then lets AppUtils log memory.
		try {System.gc();} catch(Exception e) {}
		AppUtils.logMemoryAndCollect();
        
	}

	// Make sure viewEditColor user knows if he wants to undo everything
	// or if he wants to leave this interface without possibly losing data
	@Override
	public void onBackPressed() {
			// Unlike the brightness and contrast screens, this always asks, with no check for
			// whether anything changed; the dialog cannot be cancelled.
			new AlertDialog.Builder(this)
				.setTitle("Choice")
				.setMessage("You changed the image, do you want to continue with the changes?")
				.setPositiveButton("Yes", new SaveColorClickListener(this))
				.setNegativeButton("No", new ApplyColorClickListener(this))
				.setCancelable(false)
				.create()
				.show();
	}

	// Closes through Activity's own Back, without the question above.
	static void closeWithoutAsking(viewEditColor a) {
		a.superOnBackPressed();
	}

	void superOnBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
 
		// Created before anything else so startLoading can use it once the timer or a listener
		// triggers loading.
		progress = new ProgressHelper(this);

		// getExtras() must be non-null; missing int keys read as 0.
		fileName = getIntent().getExtras().getString("_filename");
		imageName = getIntent().getExtras().getInt("_imagename");

		strokePaint.setColor(Color.WHITE);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(1);

		width = getIntent().getExtras().getInt("_width");
		height = getIntent().getExtras().getInt("_height");
		
		// Pins the orientation in effect at start; an undefined orientation leaves it unlocked.
		if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		else if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// Despite its name this is the root layout and holds only the image frame; this screen has
		// no buttons.
		buttonLayout = layoutFactory.newLinearLayout(this);
		imageFrame = layoutFactory.newFrameLayout(this);
		imageView = new ColorSwatchView(this,this);
		
		FrameLayout.LayoutParams props = new FrameLayout.LayoutParams(
				LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT);
		imageView.setLayoutParams(props);
		// CENTER_INSIDE fits the image within the frame without cropping.
		imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		imageFrame.addView(imageView);
		
		buttonLayout.addView(imageFrame);

		setContentView(buttonLayout);

		// Runs once, one second after creation; onDestroy cancels it if still pending.
		timer = new Timer();
		timer.schedule(new UpdateColorSizeTimerTask(this),1000 );
		
		
	}

	@Override
	protected void onDestroy() {
		if(timer != null) timer.cancel();
		super.onDestroy();
	}
}
