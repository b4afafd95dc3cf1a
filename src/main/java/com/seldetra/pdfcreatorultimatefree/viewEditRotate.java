/*
 * Lets the user rotate the loaded image by a typed angle. onCreate reads the file name, image name
 * and size from the intent extras. It lays a RotatedImageView under a bottom panel with an angle
 * field and Clockwise and Counter Clockwise buttons, then schedules RefreshViewTimerTask one
 * second later. startLoading shows a wait message and runs ImageLoadTask on a worker thread.
 * rotation holds the applied angle, and Back uses it to decide between closing at once and asking
 * whether to keep the change.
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
import android.text.InputFilter;
import android.text.InputType;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Timer;

public class viewEditRotate extends Activity {
	ViewFactory viewFactory = new ViewFactory();
	ImageEffects bitmapHolder = new ImageEffects();
	
	ProgressHelper progress;
	Thread worker;
	Timer timer;

	LinearLayout rootLayout, controlsLayout;
	LinearLayout labelLayout, inputLayout, buttonRow;
	ImageView imageView;
	FrameLayout imageFrame;
	EditText angleInput;

	String label = "";
	String defaultText = "";

	/**
	 * Applied rotation in degrees; any multiple of 360 counts as unchanged when Back is pressed.
	 */
	int rotation = 0;
	int pendingRotation = 0;
	int imageWidth = 100;
	int imageHeight = 100;

	Paint paint = new Paint();
	String fileName = "";
	int imageName = 0;
	
	Bitmap bitmap = null;
	// The preview as loaded; each step applies the whole change to it.
	Bitmap loadedBitmap = null;

	boolean finishing = true;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		progress = new ProgressHelper(this);

		// getExtras() must be non-null; a missing string reads as null and a missing int as 0.
		fileName = getIntent().getExtras().getString("_filename");
		imageName = getIntent().getExtras().getInt("_imagename");

		paint.setColor(Color.WHITE);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(1);

		imageWidth = getIntent().getExtras().getInt("_width");
		imageHeight = getIntent().getExtras().getInt("_height");

		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		rootLayout = viewFactory.newLinearLayout(this);
		imageFrame = viewFactory.newFrameLayout(this);

		imageView = new RotatedImageView(this, this);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
		imageView.setLayoutParams(params);
		imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		imageFrame.addView(imageView);

		controlsLayout = viewFactory.newBottomVerticalLayout(this);
		labelLayout = viewFactory.newHorizontalLayout(this);
		inputLayout = viewFactory.newHorizontalLayout(this);
		buttonRow = viewFactory.newHorizontalLayout(this);

		labelLayout.addView(viewFactory.newTextView(this, "Set angle in degrees"));

		// The field fills the row width with weight 1, starts at 90, and takes its background
		// alpha from the shared DataAll setting.
		angleInput = new EditText(this);
		angleInput.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 1.0));
		angleInput.setText(String.valueOf(90));
		angleInput.setSingleLine();
		angleInput.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED);
		angleInput.getBackground().setAlpha(DataAll.getInstance().backgroundAlpha);
		angleInput.setFilters(new InputFilter[] { new IntRangeFilter(0, 360) });
		inputLayout.addView(angleInput);

		Button clockwiseButton = viewFactory.newIdButton(this);
		clockwiseButton.setText("Clockwise");
		clockwiseButton.setOnClickListener(new RotateDegreesInputListener(this));

		Button counterClockwiseButton = viewFactory.newIdButton(this);
		counterClockwiseButton.setText("Counter Clockwise");
		counterClockwiseButton.setOnClickListener(new RotateAbsoluteInputListener(this));

		buttonRow.addView(clockwiseButton);
		buttonRow.addView(counterClockwiseButton);

		controlsLayout.addView(labelLayout);
		controlsLayout.addView(inputLayout);
		controlsLayout.addView(buttonRow);
		// The controls panel is added after the image view, so the frame draws it on top of the
		// image.
		imageFrame.addView(controlsLayout);

		rootLayout.addView(imageFrame);
		this.setContentView(rootLayout);

		timer = new Timer();
		// Cancelled in onDestroy so that it cannot fire after the activity is gone.
		timer.schedule(new RefreshViewTimerTask(this), 1000);
	}

	/**
	 * Each call dismisses any open progress dialog, shows a new message and starts a fresh worker,
	 * overwriting the previous worker reference.
	 */
	public void startLoading() {
		try {
			progress.dismissDialog();
		} catch (Exception e) {
		}
		try {
			progress.showMessage("Please wait...");
		} catch (Exception e) {
		}

		worker = new Thread(new ImageLoadTask(this));
		worker.start();
	}

	/**
	 * Every step has its own try, so an exception in one, for example on a null field, is
	 * swallowed and the rest still run before the garbage collection request.
	 */
	public void releaseViews() {
		try {
			this.imageView.setImageDrawable(null);
		} catch (Exception e) {
		}
		try {
			this.bitmapHolder.image = null;
		} catch (Exception e) {
		}
		try {
			this.bitmapHolder.image.recycle();
		} catch (Exception e) {
		}
		try {
			this.bitmapHolder = null;
		} catch (Exception e) {
		}
		try {
			this.viewFactory = null;
		} catch (Exception e) {
		}
		try {
			this.progress = null;
		} catch (Exception e) {
		}
		try {
			this.labelLayout.removeAllViews();
		} catch (Exception e) {
		}
		try {
			this.inputLayout.removeAllViews();
		} catch (Exception e) {
		}
		try {
			this.buttonRow.removeAllViews();
		} catch (Exception e) {
		}
		try {
			this.controlsLayout.removeAllViews();
		} catch (Exception e) {
		}
		try {
			this.imageFrame.removeAllViews();
		} catch (Exception e) {
		}
		try {
			this.rootLayout.removeAllViews();
		} catch (Exception e) {
		}

		System.gc();

		AppUtils.logMemoryAndCollect();

	}

	@Override
	public void onBackPressed() {
		// Java's remainder keeps the sign, so 360 and -360 give 0 and close at once, while 90 or
		// -90 give a nonzero value and bring up the choice dialog.
		if (rotation % 360 == 0) {
			finishing = true;
			releaseViews();
			finishing = false;
			super.onBackPressed();
		} else {
			// Not cancelable, so Yes or No must be chosen; their listeners handle the outcome.
			new AlertDialog.Builder(this)
					.setTitle("Choice")
					.setMessage(
							"You changed the image, do you want to continue with the changes?")
					.setPositiveButton("Yes", new RotateConfirmListener(this))
					.setNegativeButton("No", new ConfirmRotateListener(this))
					.setCancelable(false).create().show();
		}
	}

	// Closes through Activity's own Back, without the question above.
	static void closeWithoutAsking(viewEditRotate a) {
		a.superOnBackPressed();
	}

	/**
	 * Lets the static helper reach Activity.onBackPressed, which this class overrides.
	 */
	void superOnBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		if(timer != null) timer.cancel();
		super.onDestroy();
	}
}
