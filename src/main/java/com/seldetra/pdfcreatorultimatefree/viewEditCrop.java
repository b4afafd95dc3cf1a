package com.seldetra.pdfcreatorultimatefree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;

import java.util.Timer;

public class viewEditCrop extends Activity
{
	// variables for the actual method of this activity
	ProgressHelper progressDialog;
	PrefsHelper messagePrefs;
	Thread worker;
	
	// form objects
	LinearLayout rootLayout;
	ImageView imageView;
	LinearLayout imageContainer;
	
	LinearLayout buttonBar;
	LinearLayout buttonRow;
	LinearLayout extraRow;
	Button cropButton;
	
	ViewFactory viewFactory = new ViewFactory();
	ImageEffectDialogs dialogFactory = new ImageEffectDialogs();
	
	// helper variables for the selection being made
	String statusText = "";	
	/**
	 * true only between the first and the second click of the crop button; while it is true the
	 * next click tries to crop.
	 */
	boolean selectingRect=false;
	boolean cropStarted=false;
	
	int startX=0;
	int startY=0;
	
	int rectWidth=0;
	int rectHeight=0;
	
	int endX=0;
	int endY=0;
	
	int selectedIndex=-1;
	
	int imageWidth=100;
	int imageHeight=100;
	
	boolean imageChanged=false;
	boolean interactive=true;
		
	Paint strokePaint = new Paint();
	Paint secondaryPaint = new Paint();
	Paint shadowPaint = new Paint();	
	
	String fileName = "";
	int imageName = 0;
	
	Bitmap sourceBitmap = null;	
	
	Timer timer;
	
	/**
	 * loading runs on a worker thread so the UI thread stays free. each call starts a new thread
	 * and replaces the worker reference.
	 */
	public final void runCrop()
	{

        try {
        	progressDialog.dismissDialog();
    	} catch(Exception e) {
    	}
    	
    	try {
        	progressDialog.showMessage("Please wait...");
    	} catch(Exception e) {
    	}
        
		worker = new Thread(new CropLoadTask(this));
		worker.start();
	}
	
	/**
	 * set to true only while onBackPressed calls releaseResources for an unchanged image, then
	 * back to false.
	 */
	boolean clearingOnExit = true;
	/**
	 * every step has its own try, so a failing step, such as a layout that was never created, does
	 * not stop the steps after it.
	 */
	public final void releaseResources()
	{
						
        // we want to dereference the bitmaps that are in forms and such
        // if we don't we might see some problems
		
		try {
			// the drawable is cleared before the layouts are emptied, so the view no longer holds
			// the bitmap.
			imageView.setImageDrawable(null);
		} catch(Exception e) {
			// an error relating to freeing the resources
		}		
		
		// dereference variables that have to do with the actual method of this activity
		try {
			progressDialog = null;
		} catch(Exception e) {
			// an error relating to freeing the resources
		}
		
		// dereference form objects		
		try {
			viewFactory = null;
		} catch(Exception e) {
			// an error relating to freeing the resources
		}
		
		try {
			messagePrefs = null;
		} catch(Exception e) {
			// an error relating to freeing the resources
		}
		
		try {
			dialogFactory = null;
		} catch(Exception e) {
			// an error relating to freeing the resources
		}
		
		
		try {
			DataAll.getInstance().deleteWorkFile();
		} catch(Exception e) {
			// an error relating to freeing the resources
		}
		
		
		try {
			// child rows are emptied before their parents, with the root layout last.
			buttonRow.removeAllViews();
		} catch(Exception e) {
			// an error relating to freeing the resources
		}
		
		try {
			extraRow.removeAllViews();
		} catch(Exception e) {
			// an error relating to freeing the resources
		}
		
		try {
			imageContainer.removeAllViews();
		} catch(Exception e) {
			// an error relating to freeing the resources
		}
		
		try {
			buttonBar.removeAllViews();
		} catch(Exception e) {
			// an error relating to freeing the resources
		}
		
		try {
			rootLayout.removeAllViews();
		} catch(Exception e) {
			// an error relating to freeing the resources
		}
		
        System.gc();
        
        AppUtils.logMemoryAndCollect();	
        
	}
	
	
	
	
    /**
     * with an unchanged image the activity closes straight away. otherwise a dialog that back
     * cannot cancel forces a choice between keeping the crop and resetting it.
     */
    @Override
    public void onBackPressed()
	{  
    	        	
    	if(imageChanged==false)
    	{
    		// the image had not been changed, just close the file
    		clearingOnExit=true;
    		releaseResources();
    		clearingOnExit=false;
    		super.onBackPressed();  
    		return;
    	}
    	
    	// the image had been changed, check if we want to continue
    	new AlertDialog.Builder(this)
	    .setTitle("Choice")
	    .setMessage("You changed the image, do you want to continue with the changes?")
	    .setPositiveButton("Yes", new CropSaveConfirmListener(this))
	    .setNegativeButton("No", new ResetCropListener(this))
	    .setCancelable(false)
	    .create()
	    .show();
    	
	}
    
    // closes through Activity's own Back, without the question above.
    static void closeWithoutAsking(viewEditCrop a)
    {
    	a.superOnBackPressed();
    }
    
    void superOnBackPressed()
    {
    	super.onBackPressed();
    }
    
    @Override
    protected void onDestroy()
    {
    	if(timer!=null)
    	{
    		timer.cancel();
    	}
    	super.onDestroy();
    }
    

    /**
     * the intent must carry extras, since getExtras() is used without a check. a missing _width or
     * _height gives 0, not the field default of 100.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {  
    	
    	// make sure that the super works
        super.onCreate(savedInstanceState);
        
        // remove the title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        
        // initialise the progress dialog
        progressDialog = new ProgressHelper(this);
        
        // create the stroke to draw
				
		strokePaint.setColor(Color.WHITE);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(1);
		
		
		secondaryPaint.setColor(Color.WHITE);
		secondaryPaint.setStyle(Paint.Style.STROKE);
		secondaryPaint.setStrokeWidth(1);		
		
		// create the shadow to write out
				
		shadowPaint.setColor(Color.BLACK);
		shadowPaint.setStyle(Paint.Style.STROKE);
		shadowPaint.setStrokeWidth(1);
		
		
		// get the name of the image to open
		// store it in a global variable so we can access it later
		fileName = getIntent().getExtras().getString("_filename");
		
		// get the name of the image to open
		// store it in a global variable so we can access it later
		imageName = getIntent().getExtras().getInt("_imagename");
		
		// get the user prefs
		messagePrefs = new PrefsHelper(this);
		
		
		// get the image stats
		imageWidth = getIntent().getExtras().getInt("_width");
		imageHeight = getIntent().getExtras().getInt("_height");
		
		
        // the current orientation is locked, so a rotation does not recreate the activity and lose
        // the selection kept in fields. any other orientation value leaves it unlocked.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
        {
        	this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        
        
        // setup the control layout
        
        rootLayout = viewFactory.newLinearLayout(this);

        buttonBar = viewFactory.newFrameFillLayout(this);


        buttonRow = viewFactory.newHorizontalLayout(this);

       
        cropButton = viewFactory.newIdButton(this);
        cropButton.setText("click to draw rectangle");        
        
        cropButton.setOnClickListener(
        	new OnClickListener() {
        		public void onClick(View v) {
        			onCropButtonClicked();
        		}
        	}
		);
                       
        
        buttonRow.addView(viewFactory.newHiddenButton(this));
        buttonRow.addView(cropButton);
        buttonRow.addView(viewFactory.newHiddenButton(this));
                
        buttonBar.addView(buttonRow);
      
        rootLayout.addView(buttonBar);
       
        // setup the bitmap layout
        
        imageContainer = viewFactory.newWeightedVerticalLayout(this);
               
       
        // create the image
        
        imageView = (ImageView) new CropImageView(this, this);
        // the image fills its container; CENTER_INSIDE scales a large bitmap down to fit and never
        // scales a small one up.
        FrameLayout.LayoutParams imageFl = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);                        
        
        imageView.setLayoutParams(imageFl);
        imageView.setScaleType(ScaleType.CENTER_INSIDE);
        imageContainer.addView(imageView);
        
        rootLayout.addView(imageContainer);
       
        setContentView(rootLayout);
        
        // check if we need to show the warning message
        
		if(messagePrefs.getBoolean("mssg_crop")==false)
		{
			
			// the hint only shows while the "mssg_crop" pref is false.
			AlertDialog.Builder builder = dialogFactory.messageDialog(this, "Start by positioning the pointer to the location where you want to start drawing the rectangular." +
					" Then click the button and start drawing the rectangular to which the image will be cropped. Click the button again to crop the image.");

			builder.setPositiveButton("Continue", new CropPrefsClickListener(this));

			builder.show();
		}
        
        
        
        // start the timer
        timer = new Timer();
        // runs once, 1000 ms after onCreate, and does not repeat.
        timer.schedule(new CropResetTimerTask(this), 1000);
        
    }  
    
    
    /**
     * imageChanged is checked first, so once a crop has run every later click leads to the confirm
     * dialog and never starts a second crop.
     */
    public final void onCropButtonClicked()
	{
    	
    	if(imageChanged==true)
    	{
    		// the image had been changed, check if we want to continue
    		onBackPressed();
    	}
    	else if(selectingRect==true)    		
    	{
    		// only an exact zero in either size is rejected here; the flags stay as they are and
    		// the user can keep drawing.
    		if(rectWidth==0||rectHeight==0)
    		{
    			// we can't crop without having the correct params in place...    			    			
    			AppUtils.showMessageDialog(this, "Error", "You have to draw a rectangle before you can crop.", "Ok");
    		}
    		else
    		{
	    		// all four flags are set before the worker starts, so a click while the crop is
	    		// still running already takes the imageChanged branch.
	    		selectingRect=false;
	    		cropStarted=true;
	    		interactive=false;
	    		imageChanged=true;
	    		
	    		// now crop
	    		cropButton.setText("click to close");
	    		
	    		// any open progress dialog is closed first so only one is showing; errors from the
	    		// helper are ignored so the worker still starts.
	    		try {
	    			progressDialog.dismissDialog();
	    		} catch(Exception e) {
	    		}
	    		
	    		try {
	    			progressDialog.showMessage("Please wait...");
	    		} catch(Exception e) {
	    		}
	    		
	    		worker = new Thread(new CropApplyTask(this));
	    		worker.start();
    		}
    	}
    	else    		
    	{
    		// change the crop button
    		selectingRect=true;
    		cropButton.setText("click to crop");
    	}
	}
	
}
