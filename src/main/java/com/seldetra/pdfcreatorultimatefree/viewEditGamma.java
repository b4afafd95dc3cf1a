/*
 * Shows an image preview full-screen with Decrease and Increase buttons laid over it, and tracks a
 * gamma value that starts at 1.00. onCreate locks the current orientation, builds the views and
 * schedules a GammaSizeTimerTask one second later. startWorker shows a progress message and runs
 * GammaLoadImageTask on a new thread. Back closes at once only while gamma equals exactly 1. Any
 * other value opens a Yes/No dialog whose listeners can finish through closeWithoutAsking, and
 * onDestroy cancels the timer.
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

public class viewEditGamma extends Activity {
	
	ViewFactory viewFactory = new ViewFactory();
	ProgressHelper progressDialog;
	/**
	 * This is replaced on every startWorker call; a thread already running is neither joined nor
	 * stopped here.
	 */
	Thread worker;
	FilterEffects bitmapHolder = new FilterEffects();
	
	LinearLayout controlsLayout;
	LinearLayout buttonLayout;
	LinearLayout rootLayout;
	FrameLayout frameLayout;
	ImageView imageView;
	

	String placeholder = "";
	
	/**
	 * onBackPressed compares this with exactly 1, so any other value, however close, makes Back
	 * ask before closing.
	 */
	double gamma = 1.00;
	
	//layout vars
	int imageWidth = 100;
	int imageHeight = 100;
	Paint paint = new Paint();
	
	//main vars
	String fileName = "";
	int imageIndex = 0;
	
	Bitmap bitmap = null;
	// The preview as loaded; each step applies the whole change to it.
	Bitmap loadedBitmap = null;
	Timer timer;
	
	/**
	 * Set to true around releaseResources and to false just before super.onBackPressed on the
	 * unchanged path.
	 */
	boolean closing = true;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
			
		progressDialog = new ProgressHelper(this);
		
		fileName = getIntent().getExtras().getString("_filename");
		imageIndex = getIntent().getExtras().getInt("_imagename");
				
		//set paint
		paint.setColor(Color.WHITE);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(1);
		
		//image sizes
		imageWidth = getIntent().getExtras().getInt("_width");
		// Bundle.getInt returns 0 for a missing key, so these extras must be present or both sizes
		// become 0.
		imageHeight = getIntent().getExtras().getInt("_height");
		
		//check orientation
		if(getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE){
			// Locks whichever orientation is current, so turning the device does not restart the
			// activity mid-edit.
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}else if(getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		

		rootLayout = viewFactory.newLinearLayout(this);
		frameLayout = viewFactory.newFrameLayout(this);
		
		// buttonLayout holds the horizontal controls row. It is added to the FrameLayout after
		// imageView, so the buttons are drawn over the image.
		buttonLayout = viewFactory.newBottomVerticalLayout(this);
		controlsLayout = viewFactory.newHorizontalLayout(this);		
		
		imageView = new GammaImageView(this,this);
		// FILL_PARENT on both axes lets the image view cover the frame. CENTER_INSIDE scales a
		// large image down to fit and never enlarges it.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
		imageView.setLayoutParams(params);					
		imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		frameLayout.addView(imageView);		
		
		// Decrease goes to ZoomOutClickListener and Increase to ZoomInClickListener, and each
		// listener receives this activity.
		Button zoomOutButton = viewFactory.newIdButton(this);
		zoomOutButton.setText("Decrease");
		zoomOutButton.setOnClickListener(new ZoomOutClickListener(this));
		
		Button zoomInButton = viewFactory.newIdButton(this);
		zoomInButton.setText("Increase");
		zoomInButton.setOnClickListener(new ZoomInClickListener(this));
		
		controlsLayout.addView(zoomOutButton);
		controlsLayout.addView(zoomInButton);	

		buttonLayout.addView(controlsLayout);
		frameLayout.addView(buttonLayout);
		rootLayout.addView(frameLayout);
		setContentView(rootLayout);
		
		timer = new Timer();
		// Runs once after 1000 ms on the Timer's background thread, not the UI thread; onDestroy
		// cancels it if the activity ends first.
		timer.schedule(new GammaSizeTimerTask(this), 1 * 1000);
	}
	
	/**
	 * Dismisses any dialog already showing before the new message. Each call is in its own try, so
	 * a ProgressHelper failure does not stop the worker from starting.
	 */
	public final void startWorker(){
		try{
			progressDialog.dismissDialog();
		}catch(Exception e){}
		
		try{
			progressDialog.showMessage("Please wait...");
		}catch(Exception e){}
		
		worker = new Thread(new GammaLoadImageTask(this));
		worker.start();
    }
    /**
     * Detaches the drawable from the ImageView first, then drops the holder, factory and progress
     * references, empties all four layouts and clears the bitmap field. Each step is wrapped
     * separately, and the method ends with System.gc() and AppUtils.logMemoryAndCollect().
     */
    public final void releaseResources(){
    	try{
    		imageView.setImageDrawable(null);
    	}catch(Exception e){}    	
    	try{
    		bitmapHolder.bitmap = null;
    	}catch(Exception e){}
    	try{
    		bitmapHolder.bitmap.recycle();
    	}catch(Exception e){}    	
    	try{
    		bitmapHolder = null;
    	}catch(Exception e){}
    	try{
    		viewFactory = null;
    	}catch(Exception e){}
    	try{
    		progressDialog = null;
    	}catch(Exception e){}
    	try{
    		controlsLayout.removeAllViews();
    	}catch(Exception e){}
    	try{
    		buttonLayout.removeAllViews();
    	}catch(Exception e){}
    	try{
    		frameLayout.removeAllViews();
    	}catch(Exception e){}
    	try{
    		rootLayout.removeAllViews();
    	}catch(Exception e){}
    	try{
    		bitmap = null;
    	}catch(Exception e){}
    	try{
    		bitmap.recycle();
    	}catch(Exception e){}
    	
    	System.gc();
    	
    	AppUtils.logMemoryAndCollect();
    }
    @Override
    public void onBackPressed() {
    	// The dialog is not cancelable, so once gamma has moved the user must answer. Yes goes to
    	// GammaSaveDialogListener and No to GammaResetDialogListener.
    	if(gamma==1){
    		closing = true;
    		releaseResources();
    		closing = false;
    		super.onBackPressed();
    	}else{
    		new AlertDialog.Builder(this)
            .setTitle("Choice")
            .setMessage("You changed the image, do you want to continue with the changes?")

            .setPositiveButton("Yes", new GammaSaveDialogListener(this))
            .setNegativeButton("No", new GammaResetDialogListener(this))
           .setCancelable(false)
            .create().show();
    	}
    }

    // Closes through Activity's own Back, without the question above.
    static void closeWithoutAsking(viewEditGamma a){
    	a.superOnBackPressed();
    }

    /**
     * Exposes Activity.onBackPressed to other classes. Calling it bypasses both the gamma check
     * and releaseResources.
     */
    void superOnBackPressed(){
    	super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending size task so it cannot fire after destruction. The null check covers
        // an onCreate that failed before the timer was made.
        if(timer != null) timer.cancel();
        super.onDestroy();
    }
}
