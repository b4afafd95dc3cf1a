/*
 * Shows an image preview full-screen with Horizontal, Vertical and Diagonal buttons laid over it.
 * Each button gets its own listener class, built around this activity. onCreate locks the current
 * orientation, builds the views and schedules a PreviewSizeTimerTask one second later. startWorker
 * shows a progress message and runs LoadFlipImageTask on a new thread. The three flipped flags
 * decide what Back does: with none set, the activity frees its views and closes. Otherwise a
 * Yes/No dialog passes the choice to two listeners, which can finish through closeWithoutAsking;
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

public class viewEditFlip extends Activity {
	
	ViewFactory viewFactory = new ViewFactory();
	ProgressHelper progressDialog;
	/**
	 * This is replaced on every startWorker call; a thread already running is neither joined nor
	 * stopped here.
	 */
	Thread worker;
	ImageEffects bitmapHolder = new ImageEffects();
	
	LinearLayout buttonRowOne;
	LinearLayout buttonRowTwo;
	LinearLayout fieldsLayout;
	LinearLayout rootLayout;
	FrameLayout frameLayout;
	ImageView imageView;
	

	String placeholder = "";
	String emptyText = "";
	/**
	 * All three start false. If any one is true, onBackPressed asks before closing instead of
	 * closing at once.
	 */
	boolean flippedHorizontally = false;
	boolean flippedVertically = false;
	boolean flippedDiagonally = false;
	
	//layout vars
	int imageWidth = 100;
	int imageHeight = 100;
	Paint paint = new Paint();
	
	//main vars
	String fileName = "";
	/**
	 * Read as an int from the "_imagename" extra.
	 */
	int imageIndex = 0;
	
	Bitmap bitmap = null;
	Timer timer;
	
	/**
	 * Set to true around releaseResources and to false just before super.onBackPressed on the
	 * no-change path.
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
		// Bundle.getInt returns 0 for a missing key. Without the "_width" and "_height" extras,
		// both sizes become 0 and the field defaults of 100 are lost.
		imageHeight = getIntent().getExtras().getInt("_height");
		
		//check orientation
		if(getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE){
			// Locks whichever orientation is current, so turning the device does not restart the
			// activity while an image is being edited.
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}else if(getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		
		//start creating
		rootLayout = viewFactory.newLinearLayout(this);
		frameLayout = viewFactory.newFrameLayout(this);
		
		
		
		imageView = new FlipImageView(this,this);
		// FILL_PARENT on both axes lets the image view cover the frame. CENTER_INSIDE scales a
		// large image down to fit and never enlarges a small one.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
		imageView.setLayoutParams(params);
		imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		
		
		
		frameLayout.addView(imageView);
		
		// fieldsLayout goes into the FrameLayout after imageView, so the button rows are drawn on
		// top of the image.
		fieldsLayout = viewFactory.newBottomVerticalLayout(this);
		buttonRowOne = viewFactory.newHorizontalLayout(this);
		buttonRowTwo = viewFactory.newHorizontalLayout(this);

		Button horizontalButton = viewFactory.newIdButton(this);
		horizontalButton.setText("Horizontal");
		horizontalButton.setOnClickListener(new StartFlipSaveListener(this));
		Button verticalButton = viewFactory.newIdButton(this);
		verticalButton.setText("Vertical");
		verticalButton.setOnClickListener(new FlipClickListener(this));
		Button diagonalButton = viewFactory.newIdButton(this);
		diagonalButton.setText("Diagonal");
		diagonalButton.setOnClickListener(new FlipButtonClickListener(this));
		
		buttonRowOne.addView(horizontalButton);
		buttonRowOne.addView(verticalButton);
		buttonRowTwo.addView(diagonalButton);
		// Fills the second slot of row two, beside Diagonal.
		buttonRowTwo.addView(viewFactory.newHiddenButton(this));
		
		fieldsLayout.addView(buttonRowOne);
		fieldsLayout.addView(buttonRowTwo);
		frameLayout.addView(fieldsLayout);
		
		
		
		rootLayout.addView(frameLayout);
		
		setContentView(rootLayout);
		
		timer = new Timer();
		// Runs once after 1000 ms on the Timer's own background thread, not the UI thread.
		// onDestroy cancels it if the activity ends first.
		timer.schedule(new PreviewSizeTimerTask(this), 1 * 1000);
	}
	
	/**
	 * Dismisses any progress dialog already showing before showing a new message. Both calls sit
	 * in try blocks, so a failure in ProgressHelper does not stop the worker thread from starting.
	 */
	public final void startWorker(){
		try{
			progressDialog.dismissDialog();
		}catch(Exception e){}
		
		try{
			progressDialog.showMessage("Please wait...");
		}catch(Exception e){}
		
		worker = new Thread(new LoadFlipImageTask(this));
		worker.start();
    }
    /**
     * Detaches the drawable from the ImageView first, then drops the holder and factory references
     * and empties the layouts. Each step is wrapped on its own, and the method ends with
     * System.gc() and AppUtils.logMemoryAndCollect().
     */
    public final void releaseResources(){
    	try{
    		imageView.setImageDrawable(null);
    	}catch(Exception e){}
    	try{
    		bitmapHolder.image = null;
    	}catch(Exception e){}
    	try{
    		bitmapHolder.image.recycle();
    	}catch(Exception e){}
    	try{
    		bitmapHolder = null;
    	}catch(Exception e){}
    	try{
    		viewFactory = null;
    	}catch(Exception e){}
    	try{
    		buttonRowOne.removeAllViews();
    	}catch(Exception e){}
    	try{
    		buttonRowTwo.removeAllViews();
    	}catch(Exception e){}
    	try{
    		fieldsLayout.removeAllViews();
    	}catch(Exception e){}
    	try{
    		rootLayout.removeAllViews();
    	}catch(Exception e){}
    	
    	
    	System.gc();
    	
    	AppUtils.logMemoryAndCollect();
    }
    @Override
    public void onBackPressed() {
    	// With no flag set, Back closes straight away. Otherwise the dialog is not cancelable, so
    	// the user must pick Yes or No, and ConfirmFlipSaveListener or ReloadFlipListener handles
    	// what follows.
    	if(flippedHorizontally==false && flippedVertically==false && flippedDiagonally==false){
    		closing = true;
    		releaseResources();
    		closing = false;
    		super.onBackPressed();
    	}else{
    		new AlertDialog.Builder(this)
            .setTitle("Choice")
            .setMessage("You changed the image, do you want to continue with the changes?")

            .setPositiveButton("Yes", new ConfirmFlipSaveListener(this))
            .setNegativeButton("No", new ReloadFlipListener(this))
           .setCancelable(false)
            .create().show();
    	}
    }

    // Closes through Activity's own Back, without the question above.
    static void closeWithoutAsking(viewEditFlip a){
    	a.superOnBackPressed();
    }

    /**
     * Exposes Activity.onBackPressed, which the override above hides from other classes. Calling
     * it skips both the flag check and releaseResources.
     */
    void superOnBackPressed(){
    	super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending preview task so it cannot fire after destruction. The null check
        // covers an onCreate that stopped before the timer was created.
        if(timer != null) timer.cancel();
        super.onDestroy();
    }
}
