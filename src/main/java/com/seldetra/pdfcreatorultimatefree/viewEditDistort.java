/*
 * Shows one image in a custom view that fills the screen, asks for the settings of a chosen
 * distortion effect, and runs that effect on a worker thread. onCreate reads the file and size
 * extras, locks the current orientation, builds the view, and schedules a one-shot timer task a
 * second later. showEffectOptions opens the settings dialog that matches the effect name, or goes
 * straight to runEffect for any other name. Back asks a Yes/No question each time;
 * closeWithoutAsking skips it. releaseResources detaches the image, drops the helper objects, and
 * puts a fresh ImageEffects into the shared DataAll instance.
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
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;

import java.util.Timer;

// the main class
public class viewEditDistort extends Activity
{
	// variables for the actual method of this activity
	ProgressHelper progressDialog;
	PrefsHelper messagePrefs;
	/**
	 * Holds the thread last started by runEffect; each call replaces it without waiting for or
	 * stopping the previous one.
	 */
	Thread worker;
	
	// form objects
	LinearLayout rootLayout;
	/**
	 * Parent of imageView inside rootLayout; releaseResources empties it before the root.
	 */
	FrameLayout imageFrame;
	ImageView imageView;
	
	ImageEffectDialogs dialogFactory = new ImageEffectDialogs();	
	ViewFactory viewFactory = new ViewFactory();
	
	// helper variables for the selection being made
	String statusText = "";
	/**
	 * Set by showEffectOptions before any dialog opens, so the value is already in place when a
	 * dialog listener built with this activity runs.
	 */
	String effectName = "";
	
	/**
	 * runEffect sets this before it starts the worker, so the flag is already true when the task
	 * begins.
	 */
	boolean applyPending=true;
	
	/**
	 * These defaults of 100 are replaced in onCreate by the "_width" and "_height" extras;
	 * Bundle.getInt gives 0 for a missing key, so a missing extra yields 0, not 100.
	 */
	int imageWidth=100;
	int imageHeight=100;
	
	Paint strokePaint = new Paint();	
	String fileName = "";
	int imageName = 0;

	Bitmap sourceBitmap = null;
	
	/**
	 * One-shot timer made in onCreate; onDestroy cancels it so its task can't run after the
	 * activity is gone.
	 */
	Timer timer;

	/**
	 * Shows a wait message and starts ApplyEffectTask on a new thread with this activity, so the
	 * effect runs off the UI thread.
	 */
	public final void runEffect()
	{
		applyPending=true;
		
        // Dismissing first closes any message left from an earlier run before a new one shows;
        // each call sits in its own try so a failing progress helper still lets the worker start.
        try {
        	progressDialog.dismissDialog();
    	} catch(Exception e) {
    	}
    	
    	try {
        	progressDialog.showMessage("Please wait...");
    	} catch(Exception e) {
    	}
        
		worker = new Thread(new ApplyEffectTask(this));
		worker.start();
	}

    
    boolean closing=true;
	/**
	 * Clears the image view, drops the helpers, resets the shared effects object and empties the
	 * layouts. After this, showEffectOptions would dereference a null dialogFactory, so it must
	 * run only when the activity is closing; runEffect's progress calls are caught.
	 */
	public final void releaseResources()
	{
		
		
        // we want to dereference the bitmaps that are in forms and such
        // if we don't we might see some problems
		
		try {
	       // Detaches the drawable first, so the view no longer holds the displayed bitmap once
	       // the layouts are emptied.
	       imageView.setImageDrawable(null);
		} catch(Exception e) {
		}
		
		try {
		       DataAll.getInstance().imageEffects.image = null;
		} catch(Exception e) {
		}
		
		try {
		       DataAll.getInstance().imageEffects.image.recycle();
		} catch(Exception e) {
		}
		
		try {
		       DataAll.getInstance().imageEffects = null;
		} catch(Exception e) {
		}
		
		
		// dereference variables that have to do with the actual method of this activity
		
		
		try {
			// The helpers are nulled one by one, each in its own try, so a failure on one still
			// lets the rest be released.
			dialogFactory = null;
		} catch(Exception e) {
		}
		
		try {
			viewFactory = null;
		} catch(Exception e) {
		}
		
		
		try {
			messagePrefs = null;
		} catch(Exception e) {
		}
		
		
		try {
			progressDialog = null;
		} catch(Exception e) {
		}

		try {
			// the shared DataAll instance ends up holding a new ImageEffects rather than null, so
			// code that reads imageEffects after this activity closes finds an object to use.
			DataAll.getInstance().imageEffects = new ImageEffects();
		} catch(Exception e) {
		}

		
		// dereference the root layout
		try {
			// The frame is emptied before the root, so imageView leaves its parent before the root
			// drops the frame.
			imageFrame.removeAllViews();
		} catch(Exception e) {
		}
		
		try {
			rootLayout.removeAllViews();
		} catch(Exception e) {
		}		
		
        // Only asks for a collection; AppUtils.logMemoryAndCollect runs after it.
        System.gc();
        
        AppUtils.logMemoryAndCollect();	
        
	}
	
	
	
	
    @Override
    public void onBackPressed()
	{  
    	        	
    	// Asked on every Back, whether or not an effect has run. With setCancelable(false), Back
    	// or a touch outside can't dismiss it, so only Yes or No close it.
    	new AlertDialog.Builder(this)
		    .setTitle("Choice")
		    .setMessage("You changed the image, do you want to continue with the changes?")
		    .setPositiveButton("Yes", new StartCreateImageClick(this))
		    .setNegativeButton("No", new ApplyDistortClick(this))
		    .setCancelable(false)
		    .create()
		    .show();
    	
	}
    
    // closes through Activity's own Back, without the question above.
    static void closeWithoutAsking(viewEditDistort a)
    {
    	// Calling a.onBackPressed() would reach the override and show the question again;
    	// superOnBackPressed runs Activity's own Back, because super can only be called inside the
    	// subclass's instance methods.
    	a.superOnBackPressed();
    }
    
    void superOnBackPressed()
    {
    	super.onBackPressed();
    }
	
	// creates the form onload
    @Override
    public void onCreate(Bundle savedInstanceState)
    {  
    	
    	// make sure the super works
    	// also hide the title
        super.onCreate(savedInstanceState);
        // Android needs requestWindowFeature before any content is set, so this must stay ahead of
        // setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
       	    	
    	// initialise the progress dialog
        
        progressDialog = new ProgressHelper(this);
        
		
		// get the name of the image to open
		// store it in a global variable so we can access it later
		fileName = getIntent().getExtras().getString("_filename");
		
		// get the name of the image to open
		// store it in a global variable so we can access it later
		imageName = getIntent().getExtras().getInt("_imagename");
		
		
		// get the user prefs
		messagePrefs = new PrefsHelper(this);
		
		// create the stroke to draw
		strokePaint.setColor(Color.WHITE);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(1);
		
		// get the image stats
		imageWidth = getIntent().getExtras().getInt("_width");
		// getExtras() returns null for an intent with no extras, so the caller must put
		// "_filename", "_imagename", "_width" and "_height" in the starting intent.
		imageHeight = getIntent().getExtras().getInt("_height");
		
			
        // Locks the orientation the screen has at start; without it, turning the device would
        // recreate the activity and run onCreate again. Any other orientation value leaves the
        // request unchanged.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
        {
        	this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        
       
        // setup the root layout
        
        rootLayout = viewFactory.newLinearLayout(this);

		// setup the image layout
        
        imageFrame = viewFactory.newFrameLayout(this);
        
        // create the image
        
        imageView = (ImageView) new DistortImageView(this, this);
        // Fills the frame both ways; CENTER_INSIDE scales the image down evenly to fit and centres
        // it, but never up: a 2000x1000 image in a 1000x1000 view shows as 1000x500, while a
        // 400x300 image stays 400x300.
        FrameLayout.LayoutParams imageFl = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);                        
        
        imageView.setLayoutParams(imageFl);
        imageView.setScaleType(ScaleType.CENTER_INSIDE);
        imageFrame.addView(imageView);
        
        rootLayout.addView(imageFrame);        		       
       
        setContentView(rootLayout);
        
        
        // start the timer
        timer = new Timer();
		// Runs once, 1000 ms later, on the Timer's own background thread, not the UI thread, by
		// which time setContentView has run.
		timer.schedule(new SizeUpdateTimerTask2(this), 1000);

        
        
    }
        
    
    /**
     * Each listed effect gets its own dialog and three listeners: Continue, the Cancel button, and
     * an OnCancelListener for Back or a touch outside, since those dismiss without any button.
     * Names matching none of the branches run the effect at once with no settings dialog.
     */
    public final void showEffectOptions(String effect)
    {
    	
		// store the effect as a variable
		effectName = effect;
	
		if(effectName == "Border")
		{
			AlertDialog.Builder builder = dialogFactory.borderDialog(this);
        	builder.setPositiveButton("Continue", new DistortSettingListener(this));
        	builder.setNegativeButton("Cancel", new FinishNegativeListener(this));			
			// Fires only when the dialog is dismissed without a button, so Cancel and this
			// listener both need a handler for the same exit.
			builder.setOnCancelListener(new FinishExitListener(this));
			builder.show();
		}
		
		else if(effectName == "Bulge")
		{
			AlertDialog.Builder builder = dialogFactory.bulgeDialog(this);
        	builder.setPositiveButton("Continue", new SetFirstFloatSettingListener(this));
        	builder.setNegativeButton("Cancel", new FinishLastListener(this));			
			builder.setOnCancelListener(new FinishOnCancel(this));
			builder.show();
		}
		
		else if(effectName == "Diffuse")
		{
			AlertDialog.Builder builder = dialogFactory.diffuseDialog(this);
        	builder.setPositiveButton("Continue", new SetStrengthClick(this));
        	builder.setNegativeButton("Cancel", new FinishOnClick3(this));			
			builder.setOnCancelListener(new DistortCancelListener(this));
			
			builder.show();
		}
		
		else if(effectName == "Jitter")
		{
			AlertDialog.Builder builder = dialogFactory.jitterDialog(this);
        	builder.setPositiveButton("Continue", new DistortWidthListener(this));
        	builder.setNegativeButton("Cancel", new DistortFinishClickListener(this));			
			builder.setOnCancelListener(new DistortFinishCancelListener(this));
			builder.show();
		}
		
		else if(effectName == "Kaleidoscope")
		{
			AlertDialog.Builder builder = dialogFactory.kaleidoscopeDialog(this);
        	builder.setPositiveButton("Continue", new DistortApplyListener(this));
        	builder.setNegativeButton("Cancel", new DistortCloseClickListener(this));			
			builder.setOnCancelListener(new DistortCloseCancelListener(this));
			builder.show();
		}
		
		else if(effectName == "Mean removal")
		{
			AlertDialog.Builder builder = dialogFactory.meanRemovalDialog(this);
        	builder.setPositiveButton("Continue", new DistortScaleListener(this));
        	builder.setNegativeButton("Cancel", new DistortDoneClickListener(this));			
			builder.setOnCancelListener(new DistortDoneCancelListener(this));
			builder.show();
		}
		
		else if(effectName == "Mirror")
		{
			AlertDialog.Builder builder = dialogFactory.mirrorDialog(this);
        	builder.setPositiveButton("Continue", new DistortModeListener(this));
        	builder.setNegativeButton("Cancel", new DistortExitClickListener(this));			
			builder.setOnCancelListener(new DistortExitCancelListener(this));
			builder.show();
		}
		
		else if(effectName == "Polar")
		{
			AlertDialog.Builder builder = dialogFactory.polarDialog(this);
        	builder.setPositiveButton("Continue", new SetSelectedOptionListener(this));
        	builder.setNegativeButton("Cancel", new FinishClickListener(this));			
			builder.setOnCancelListener(new FinishCancelListener2(this));
			builder.show();
		}
		
		else if(effectName == "Pixelate")
		{
			AlertDialog.Builder builder = dialogFactory.pixelateDialog(this);
        	builder.setPositiveButton("Continue", new ApplyIntBoolListener(this));
        	builder.setNegativeButton("Cancel", new FinishDismissListener(this));			
			builder.setOnCancelListener(new FinishCancelListenerB(this));
			builder.show();
		}
		
		else if(effectName == "Reflection")
		{
			AlertDialog.Builder builder = dialogFactory.reflectionDialog(this);
        	builder.setPositiveButton("Continue", new ApplyTwoIntsListener(this));
        	builder.setNegativeButton("Cancel", new FinishPositiveListener(this));			
			builder.setOnCancelListener(new FinishBackListener(this));
			builder.show();
		}
		
		else if(effectName == "Ripple")
		{
			AlertDialog.Builder builder = dialogFactory.rippleDialog(this);
        	builder.setPositiveButton("Continue", new ApplyFourFloatsIntListener(this));
        	builder.setNegativeButton("Cancel", new FinishButtonListener(this));			
			builder.setOnCancelListener(new FinishCloseListener(this));
			builder.show();
		}
		
		else if(effectName == "Tile")
		{
			AlertDialog.Builder builder = dialogFactory.tileDialog(this);
        	builder.setPositiveButton("Continue", new SetFirstIntSettingListener(this));
        	builder.setNegativeButton("Cancel", new FinishAlternateListener(this));			
			builder.setOnCancelListener(new FinishCancelListenerC(this));
			builder.show();
		}
		
		else if(effectName == "Time-warp")
		{
			AlertDialog.Builder builder = dialogFactory.timeWarpDialog(this);
        	builder.setPositiveButton("Continue", new SetSecondIntSettingListener(this));
        	builder.setNegativeButton("Cancel", new FinishHideListener(this));			
			builder.setOnCancelListener(new FinishCancelListenerD(this));
			builder.show();
		}
		
		else if(effectName == "Tint")
		{
			AlertDialog.Builder builder = dialogFactory.tintDialog(this);
        	builder.setPositiveButton("Continue", new SetSecondFloatSettingListener(this));
        	builder.setNegativeButton("Cancel", new FinishEndListener(this));			
			builder.setOnCancelListener(new FinishCancelListenerE(this));
			builder.show();
		}
		
		else if(effectName == "Twirl")
		{
			
			AlertDialog.Builder builder = dialogFactory.twirlDialog(this);
        	builder.setPositiveButton("Continue", new SetThirdFloatSettingListener(this));
        	builder.setNegativeButton("Cancel", new FinishLeaveListener(this));			
			builder.setOnCancelListener(new FinishCancelListenerF(this));
			builder.show();
		}
		
		else if(effectName == "Water")
		{
			AlertDialog.Builder builder = dialogFactory.waterDialog(this);
        	builder.setPositiveButton("Continue", new SetThirdIntSettingListener(this));
        	builder.setNegativeButton("Cancel", new FinishDoneListener(this));			
			builder.setOnCancelListener(new FinishCancelListenerG(this));
			builder.show();
		}
		
		else if(effectName == "Wave")
		{
			AlertDialog.Builder builder = dialogFactory.waveDialog(this);
        	builder.setPositiveButton("Continue", new ApplyIntTwoDoublesListener(this));
        	builder.setNegativeButton("Cancel", new FinishAbortListener(this));			
			builder.setOnCancelListener(new FinishCancelListenerH(this));
			builder.show();
		}
		
		else if(effectName == "Circle")
		{
			AlertDialog.Builder builder = dialogFactory.circleDialog(this);
        	builder.setPositiveButton("Continue", new ApplyFourFloatsListener(this));
        	builder.setNegativeButton("Cancel", new FinishWrapListener(this));			
			builder.setOnCancelListener(new FinishCancelListenerI(this));
			builder.show();
		}
		
		else if(effectName == "Dissolve")
		{
			AlertDialog.Builder builder = dialogFactory.dissolveDialog(this);
        	builder.setPositiveButton("Continue", new ApplyTwoFloatsListener2(this));
        	builder.setNegativeButton("Cancel", new FinishCompleteListener(this));			
			builder.setOnCancelListener(new FinishCancelListenerJ(this));
			builder.show();
		}
		
		else if(effectName == "Sphere")
		{
			AlertDialog.Builder builder = dialogFactory.sphereDialog(this);
        	builder.setPositiveButton("Continue", new ApplyThreeFloatsListener2(this));
        	builder.setNegativeButton("Cancel", new FinishClosingListener(this));			
			builder.setOnCancelListener(new FinishCancelListenerK(this));
			builder.show();
		}
		
		else if(effectName == "Pinch")
		{
			AlertDialog.Builder builder = dialogFactory.pinchDialog(this);
        	builder.setPositiveButton("Continue", new ApplyThreeFloatsAltListener(this));
        	builder.setNegativeButton("Cancel", new FinishConfirmListener(this));			
			builder.setOnCancelListener(new FinishCancelListenerL(this));
			builder.show();
		}
		
		else if(effectName == "Marble")
		{
			AlertDialog.Builder builder = dialogFactory.marbleDialog(this);
        	builder.setPositiveButton("Continue", new ApplyFourIntsListener(this));
        	builder.setNegativeButton("Cancel", new FinishEndingListener(this));			
			builder.setOnCancelListener(new FinishCancelListenerM(this));
			builder.show();
		}
		
		else if(effectName == "Noise")
		{
			AlertDialog.Builder builder = dialogFactory.noiseDialog(this);
        	builder.setPositiveButton("Continue", new ApplyIntBoolFloatListener(this));
        	builder.setNegativeButton("Cancel", new FinishShutdownListener(this));			
			builder.setOnCancelListener(new FinishOnCancel2(this));
			builder.show();
		}
		
		else if(effectName == "Offset")
		{
			AlertDialog.Builder builder = dialogFactory.offsetDialog(this);
        	builder.setPositiveButton("Continue", new ApplyIntSettingsClick(this));
        	builder.setNegativeButton("Cancel", new FinishOnClick(this));			
			builder.setOnCancelListener(new FinishOnCancel3(this));
			builder.show();
		}
		
		else if(effectName == "Swim")
		{
			AlertDialog.Builder builder = dialogFactory.swimDialog(this);
        	builder.setPositiveButton("Continue", new ApplyFloatSettingsClick(this));
        	builder.setNegativeButton("Cancel", new FinishOnClick2(this));			
			builder.setOnCancelListener(new FinishOnCancel4(this));
			builder.show();
		}		
		
		else
		{
			// run the effect method
    		runEffect();
		}
    }
    
    @Override
    protected void onDestroy()
    {
        // The timer is created last in onCreate, so it is null if onCreate stopped early; the
        // check keeps onDestroy from throwing then.
        if(timer!=null)
        {
            timer.cancel();
        }
        super.onDestroy();
    }
}
