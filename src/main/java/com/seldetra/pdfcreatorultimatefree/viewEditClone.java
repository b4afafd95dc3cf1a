/*
 * Runs a clone-drawing screen in which a movable arc picks a source point and strokes copy pixels
 * into an int array buffer. A single toggle button steps drawState and drawing through its states.
 * When a stroke starts, the offset between the touch point and the arc is fixed, and recordStroke
 * paints a masked circle and appends a text entry to history. onCreate builds the button row above
 * a weighted image area. It shows either a first-use explanation or the transparency prompt, then
 * runs a background-image task one second later. Back asks before leaving once modified is set.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Timer;

public class viewEditClone extends Activity {

	PrefsHelper prefs;
	ProgressHelper progress;
	Thread worker;

	LinearLayout rootLayout;
	ViewFactory layoutFactory = new ViewFactory();
	ImageEffectDialogs dialogFactory = new ImageEffectDialogs();
	ImageView imageView;
	LinearLayout imageFrame;
	LinearLayout controlsLayout;
	LinearLayout buttonLayout;
	Button toggleButton;

	String label = "";

	int width = 100;
	int height = 100;

	/**
	 * The Paint objects are one-pixel white, black or coloured strokes, set up in onCreate.
	 */
	Paint arcPaint = new Paint();
	Paint guidePaint = new Paint();
	Paint blackPaint = new Paint();
	Paint greenPaint = new Paint();
	Paint bluePaint = new Paint();
	Paint redPaint = new Paint();

	/**
	 * Set when a stroke is recorded; onBackPressed asks before leaving only when it is true.
	 */
	boolean modified = false;
	boolean drawing = false;
	int drawState = 1; //0=disabled, 1=toggledOff, 2=toggledOn
	/**
	 * Alpha for strokes; recordStroke passes it on to PixelOps.
	 */
	int opacity = 255;
	int spacing = 5;
	int drawSize = 10;
	/**
	 * Raw list of stroke records, one string per painted circle.
	 */
	ArrayList history = new ArrayList();

	int touchX = 0;
	int touchY = 0;
	int arcX = 0;
	int arcY = 0;
	int lastArcX = arcX;
	int lastArcY = arcY;
	int lastX = 0;
	int lastY = 0;
	/**
	 * Distance from the arc to the touch point, fixed when a stroke starts and passed on with
	 * every circle.
	 */
	int offsetX = 0;
	int offsetY = 0;
	int previewWidth = 10;
	int previewHeight = 10;

	/**
	 * Pixel buffers of previewWidth-wide rows; recordStroke replaces sourceData with what PixelOps
	 * returns and also passes it the backup and undo arrays.
	 */
	int[] sourceData = null;
	int[] backupData = null;
	int[] undoData = null;

	int originX = 0;
	int originY = 0;
	/**
	 * Only maxY has an initializer, but every one of these fields is an int and so starts at 0.
	 */
	int processedLines, stepCounter, nextUpdateAt, progressPercent, maxX, maxY = 0;

	String fileName = ""; 
	int imageName = 0;

	Timer timer;

	Bitmap bitmap = null;
	boolean finishing = true;

	public final void recordStroke(int radius, int x1, int y1, int x2,
			int y2, int alpha) {
		// While drawing is off, calls have no effect and lastX and lastY keep their old values.
		if(!drawing)
			return;
		// A repeated call at the same point paints nothing and adds no record, so holding still
		// does not stack alpha.
		if(lastX!=x1 || lastY!=y1) {
			sourceData = PixelOps.drawMaskedCircleAlpha(sourceData, backupData,undoData,
					previewWidth, x1, y1, offsetX, offsetY, radius, alpha);
			// Record format is x1Xy1Xx2Xy2XradiusXalpha, e.g. a circle at (12,30) with arc (5,7),
			// radius 10 and alpha 255 gives "12X30X5X7X10X255".
			history.add(x1+"X"+y1+"X"+x2+"X"+y2+"X"+radius+"X"+alpha);
		}

		// Updated after every call while drawing, painted or not.
		lastX = x1;
		lastY = y1;
	}

	/**
	 * Closes through Activity's own Back, without the unsaved-changes question.
	 */
	static void closeWithoutAsking(viewEditClone a) {
		a.superOnBackPressed();
	}

	void superOnBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Shows the transparency dialog prefilled with the current opacity; the Set listener receives
	 * this activity. Always returns true so it can serve as a menu result.
	 */
	public final boolean promptValue() {
		AlertDialog.Builder prompt;
		prompt = dialogFactory.drawingTransparencyDialog(this,opacity);
		prompt.setPositiveButton("Set", new CloneValueInputListener(this));
		prompt.show();
		return true;
	}

	public final void toggleDrawing() {
		// State 0 only moves to 1 without painting.
		if(drawState==0) {
			// drawing disabled
			drawing = false;
			drawState = 1;
			toggleButton.setText("start moving drawing arc");
		} 	else if(drawState==1) {
			// From 1 the arc position is saved so a later stop can put the arc back there.
			drawing = true;
			drawState = 2;
			toggleButton.setText("stop drawing");
			lastArcX = arcX;
			lastArcY = arcY;
		} 	else if(drawState==2) {
			// stop drawing
			if(drawing){
				drawing = false;
				drawState = 1;
				toggleButton.setText("start drawing");
				arcX = lastArcX;
				arcY = lastArcY;
				return;
			}
			// Reached in state 2 with drawing off. Example: touch at (120,80) and arc at (100,50)
			// give offset (20,30).
			offsetX = touchX - arcX;
			offsetY = touchY - arcY;
			drawing = true;
			drawState = 2;
			toggleButton.setText("stop drawing");
			modified = true;

			// Both points are made relative to the origin before recording; drawing was switched
			// on just above, so this call always passes the guard.
			recordStroke(drawSize,
					touchX-originX,
					touchY-originY,
					arcX-originX,
					arcY-originY, opacity);

			lastArcX = arcX;
			lastArcY = arcY;

		}

	}

	/**
	 * Each step has its own try so a null field cannot stop the rest. The three pixel buffers and
	 * helpers become null, so no stroke may be recorded afterwards.
	 */
	public final void releaseResources() {
        
		try {imageView.setImageDrawable(null);} catch(Exception e) {}

		try {layoutFactory = null;} catch(Exception e) {}
		try {dialogFactory = null;} catch(Exception e) {}
		try {prefs = null;} catch(Exception e) {}
		try {progress = null;} catch(Exception e) {}
		try {sourceData = null;} catch(Exception e) {}
		try {backupData = null;} catch(Exception e) {}
		try {undoData = null;} catch(Exception e) {}

		try {buttonLayout.removeAllViews();} catch(Exception e) {}
		try {imageFrame.removeAllViews();} catch(Exception e) {}
		try {controlsLayout.removeAllViews();} catch(Exception e) {}
		try {rootLayout.removeAllViews();} catch(Exception e) {}
        
		System.gc();
		AppUtils.logMemoryAndCollect();

	}

	// Make sure viewEditClone user know if he wants to undo everything
	// or if he wants to leave this interface without possibly losing data
	@Override
	public void onBackPressed() {
		// Unmodified: free everything and leave through the platform Back without asking.
		if(!modified) {
			finishing = true;
			releaseResources();
			finishing = false;
			super.onBackPressed();
		} else {
			// setCancelable(false) forces a Yes or No answer; both listeners receive this
			// activity.
			new AlertDialog.Builder(this)
			.setTitle("Choice")
			.setMessage("You changed the image, do you want to continue with the changes?")
			.setPositiveButton("Yes", new ClonePrepareClickListener(this))
			.setNegativeButton("No", new ReloadAfterCancelListener(this))
			.setCancelable(false)
			.create()
			.show();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		progress = new ProgressHelper(this);
		prefs = new PrefsHelper(this);

		//paint objects
		arcPaint.setColor(Color.WHITE);
		arcPaint.setStyle(Paint.Style.STROKE);
		arcPaint.setStrokeWidth(1);
		guidePaint.setColor(Color.WHITE);
		guidePaint.setStyle(Paint.Style.STROKE);
		guidePaint.setStrokeWidth(1);
		blackPaint.setColor(Color.BLACK);
		blackPaint.setStyle(Paint.Style.STROKE);
		blackPaint.setStrokeWidth(1);
		greenPaint.setColor(0xFF5882A2);
		greenPaint.setStyle(Paint.Style.STROKE);
		greenPaint.setStrokeWidth(1);
		bluePaint.setColor(0xFF4E44FF);
		bluePaint.setStyle(Paint.Style.STROKE);
		bluePaint.setStrokeWidth(1);
		redPaint.setColor(0xFFFF2B32);
		redPaint.setStyle(Paint.Style.STROKE);
		redPaint.setStrokeWidth(1);

		// Replaces the history list from field initialization, so each creation starts with no
		// records.
		history = new ArrayList();
		
		// getExtras() must be non-null; missing int keys read as 0.
		width = getIntent().getExtras().getInt("_width");
		height = getIntent().getExtras().getInt("_height");
		
		fileName = getIntent().getExtras().getString("_filename");
		imageName = getIntent().getExtras().getInt("_imagename");

		// Pins the orientation in effect at start; an undefined orientation leaves it unlocked.
		if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		else if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


		rootLayout = layoutFactory.newLinearLayout(this);
		controlsLayout = layoutFactory.newFrameFillLayout(this);
		buttonLayout = layoutFactory.newHorizontalLayout(this);
		
		toggleButton = layoutFactory.newIdButton(this);
		toggleButton.setText("start drawing");

		toggleButton.setOnClickListener(new ApplyClickListener(this));

		// Hidden buttons on both sides of the toggle button keep it between them in the row.
		buttonLayout.addView(layoutFactory.newHiddenButton(this));
		buttonLayout.addView(toggleButton);
		buttonLayout.addView(layoutFactory.newHiddenButton(this));
		controlsLayout.addView(buttonLayout);

		rootLayout.addView(controlsLayout);

		// The image area is added after the controls, so the button row sits above the image.
		imageFrame = layoutFactory.newWeightedVerticalLayout(this);
		imageView = new CloneImageView(this,this);
		
		FrameLayout.LayoutParams props = new FrameLayout.LayoutParams(
				LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT);
		imageView.setLayoutParams(props);
		imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		imageFrame.addView(imageView);
		rootLayout.addView(imageFrame);

		setContentView(rootLayout);

		

		// Until the preference flag is set, an explanation dialog shows first; both of its
		// outcomes go to listeners holding this activity. Once the flag is set, the transparency
		// prompt opens at once.
		if(!prefs.getBoolean("mssg_clipart_start")) {
			// Explain how to use the clone arc
			AlertDialog.Builder warn;
			warn = dialogFactory.messageDialog(this,
						"Start by positioning the colored clone arc. Click the button to start cloning. After that you can click the button again to stop the drawing and reposition the colored clone arc.");
			warn.setPositiveButton("Continue", new CloneConfirmClickListener(this));
			warn.setOnCancelListener(new CloneCancelListener(this));
			warn.show();

		} else {
			promptValue();
		}

		//create timer
		timer = new Timer();
		// Runs once, one second after creation; onDestroy cancels it if still pending.
		timer.schedule(new LoadBackgroundImageTask(this),1000 );

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Item ids must match the cases in onOptionsItemSelected.
		menu.add(0, 1001, 0, "Change drawing size");
		menu.add(0, 1003, 0, "Change transparency");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		AlertDialog.Builder prompt;
		boolean result = true;
		switch(item.getItemId()) {
		case 1001:
			// The size dialog starts at the current drawSize; the value is applied by the listener
			// on Set.
			prompt = dialogFactory.drawingSizeDialog(this,drawSize);
			prompt.setPositiveButton("Set", new CloneRadiusInputListener(this));
			prompt.show();
			break;
		case 1002:
			prompt = dialogFactory.drawingSizeDialog(this,spacing);
			prompt.setPositiveButton("Set", new CloneOffsetInputListener(this));
			prompt.show();
			break;
		case 1003:
			promptValue();
			break;
		default:
			// Unknown ids return false so the platform can handle them.
			result = false;
		}
		return result;
	}

	@Override
	protected void onDestroy() {
		if(timer != null) timer.cancel();
		super.onDestroy();
	}
}
