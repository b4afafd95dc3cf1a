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

// the main class
public class viewEditDistortPartly extends Activity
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
	Button resizeButton;
	
	ImageEffects bitmapCache = new ImageEffects();
	ViewFactory viewFactory = new ViewFactory();
	ImageEffectDialogs dialogFactory = new ImageEffectDialogs();
	
	// helper variables for the selection being made
	String statusText = "";
	
	int imageWidth=100;
	int imageHeight=100;
		
	Paint strokePaint = new Paint();
	Paint secondaryPaint = new Paint();
	Paint shadowPaint = new Paint();	
	
	int previewWidth=100;
	int previewHeight=100;
	
	int shapeWidth=40;
	int shapeHeight=40;
	/**
	 * starts at 1 and only advanceStage changes it, always upward, ending at 3.
	 */
	int stage=1;
	
	int shapeType=1;
	int effectType=1;
	
	int startX=0;
	int startY=0;
	
	int endX=0;
	int endY=0;
	
	boolean changed=false;
	
	String fileName = "";
	int imageName = 0;
	
	Bitmap sourceBitmap = null;
	
	/**
	 * set to true while onBackPressed calls releaseResources for an unchanged image, then to
	 * false.
	 */
	boolean closing=true;
	
	int boundsLeft=0;
	int boundsTop=0;
	int boundsRight=0;
	int boundsBottom=0;
	
	Timer timer;
	
	/**
	 * moves the single button through three stages: 1 switches to resizing the shape, 2 checks the
	 * shape and starts the effect, 3 goes to onBackPressed. any other stage value does nothing.
	 */
	public final void advanceStage()
	{
		if(stage==1)
		{
			
			stage=2;
			resizeButton.setText("click to apply effect");
			
		}
		else if(stage==2)
		{
			
			if(shapeWidth<=0&&shapeHeight<=0)
			{
				// we can't apply the effect without having the correct params in place...
				// show a message and let the user try again...
				AppUtils.showMessageDialog(this, "Error", "You have to draw a shape before you can apply the effect.", "Ok");
			}
			else
			{
				
				// changed and stage are set before the worker starts, so a click while the effect
				// runs already reaches stage 3, and onBackPressed then asks before closing.
				changed=true;
				stage=3;
				resizeButton.setText("close");
					
				// run the effect
				try {
		        	// any open progress dialog is closed first so only one is showing; errors from
		        	// the helper are ignored so the worker still starts.
		        	progressDialog.dismissDialog();
		    	} catch(Exception e) {
		    	}
		    	
		    	try {
		        	progressDialog.showMessage("Please wait...");
		    	} catch(Exception e) {
		    	}
						
				worker = new Thread(new DistortRenderTask(this));
				worker.start();		    	
				
			}
		}
		else if(stage==3)
		{
			
			onBackPressed();
			
		}
	}
	
    
	/**
	 * every step has its own try, so a failing step does not stop the rest; child layouts are
	 * emptied before the root layout.
	 */
	public final void releaseResources()
	{
		
		
        // we want to dereference the bitmaps that are in forms and such
        // if we don't we might see some problems
		
		try {
	       imageView.setImageDrawable(null);
		} catch(Exception e) {
		}
		
		try {
		       bitmapCache.image = null;
		} catch(Exception e) {
		}
		
		try {
		       bitmapCache.image.recycle();
		} catch(Exception e) {
		}
		
		try {
		       bitmapCache = null;
		} catch(Exception e) {
		}
		
		
		// dereference variables that have to do with the actual method of this activity
		
		
		try {
			viewFactory = null;
		} catch(Exception e) {
		}
		
		try {
			dialogFactory = null;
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
		
		
		// dereference the buttons
		
		try {
			buttonRow.removeAllViews();
		} catch(Exception e) {
		}
		
		try {
			extraRow.removeAllViews();
		} catch(Exception e) {
		}
		
		try {
			imageContainer.removeAllViews();
		} catch(Exception e) {
		}
		
		try {
			buttonBar.removeAllViews();
		} catch(Exception e) {
		}
		
		
		// dereference the root layout
		
		try {
			rootLayout.removeAllViews();
		} catch(Exception e) {
		}
		
		
        System.gc();
        
        AppUtils.logMemoryAndCollect();	
        
	}
	
	
	
	
    /**
     * with an unchanged image the activity closes straight away. otherwise back cannot cancel the
     * dialog; Yes goes to ConfirmDistortListener and No to ReloadDistortListener.
     */
    @Override
    public void onBackPressed()
	{  
    	        	
    	if(changed==false)
    	{
    		// the image has not been changed, just close the file
    		closing=true;
    		releaseResources();
    		closing=false;
    		super.onBackPressed();  
    		return;
    	}
    	
    	// the image had been changed, check if we want to continue
    	new AlertDialog.Builder(this)
	    .setTitle("Choice")
	    .setMessage("You changed the image, do you want to continue with the changes?")
	    .setPositiveButton("Yes", new ConfirmDistortListener(this))
	    .setNegativeButton("No", new ReloadDistortListener(this))
	    .setCancelable(false)
	    .create()
	    .show();
    	
	}
    
    // closes through Activity's own Back, without the question above.
    static void closeWithoutAsking(viewEditDistortPartly a)
    {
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
        // requestWindowFeature has to run before setContentView, otherwise Android throws when the
        // feature is requested.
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
		
		
		// get the shape and effect to use
		
		shapeType = getIntent().getExtras().getInt("_shapeT");
		
		// a missing _shapeT or _effectT extra gives 0, not the field default of 1.
		effectType = getIntent().getExtras().getInt("_effectT");
		
		// get the user prefs
		messagePrefs = new PrefsHelper(this);
				
		// get the image stats
		imageWidth = getIntent().getExtras().getInt("_width");
		// a missing _width or _height extra gives 0, not the default of 100.
		imageHeight = getIntent().getExtras().getInt("_height");
		
		fileName = getIntent().getExtras().getString("_filename");
		
		imageName = getIntent().getExtras().getInt("_imagename");		
		
        // the current orientation is locked, so a rotation does not recreate the activity and lose
        // the shape kept in fields.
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

       
        resizeButton = viewFactory.newIdButton(this);
        // this text belongs to stage 1; advanceStage replaces it on each step.
        resizeButton.setText("click to resize");        
        
        resizeButton.setOnClickListener(
        	new OnClickListener() {
        		public void onClick(View v) {        			
        			advanceStage();        			
        		}
        	}
		);
                       
        
        buttonRow.addView(viewFactory.newHiddenButton(this));
        buttonRow.addView(resizeButton);
        buttonRow.addView(viewFactory.newHiddenButton(this));
                
        buttonBar.addView(buttonRow);
      
        rootLayout.addView(buttonBar);
       
        // setup the bitmap layout
        
        imageContainer = viewFactory.newWeightedVerticalLayout(this);
               
       
        // create the image
        
        imageView = (ImageView) new SelectionImageView(this, this);      
        FrameLayout.LayoutParams imageFl = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);                        
        
        imageView.setLayoutParams(imageFl);
        imageView.setScaleType(ScaleType.CENTER_INSIDE);
        imageContainer.addView(imageView);
        
        rootLayout.addView(imageContainer);
       
        setContentView(rootLayout);
        
        // do we need to show the message to the user?

		if(messagePrefs.getBoolean("mssg_distortpartly")==false)
		{
			// the hint only shows while the "mssg_distortpartly" pref is false.
			AlertDialog.Builder builder = dialogFactory.messageDialog(this, "Depending on how big the original image is" +
					" the applying of the effect might take some time, this is because complex mathematical" +
					" algoritmes are involved. Start by positioning the shape to the location where you want" +
					" to apply the effect to the image. Then click the button and start resizing the shape to which" +
					" the image will be distorted. Click the button again to apply the effect.");

			builder.setPositiveButton("Continue", new SavePartlyHintClick(this));

			builder.show();
		}
 		
        
        // start the timer
        timer = new Timer();
        // runs once, 1000 ms after onCreate, and does not repeat.
        timer.schedule(new DistortLoadTimerTask(this), 1000);
        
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
}
