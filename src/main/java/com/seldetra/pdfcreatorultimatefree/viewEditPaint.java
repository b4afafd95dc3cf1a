/*
 * Runs a full-screen painting editor for one image. onCreate reads the size, file name and image
 * name from the intent extras, builds a close-button row above a PaintPreviewView, shows either a
 * first-use hint or the transparency dialog, and schedules PaintLoadTask one second later.
 * updateArc is the drawing step: it keeps the circular arc inside the minX..maxX and minY..maxY
 * bounds. While recordHistory is set, it also paints the circle from sourcePixels into
 * resultPixels and logs each new position in history. Back checks imageChanged and either frees
 * the views and closes, or asks whether to keep the changes.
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
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Timer;

public class viewEditPaint extends Activity {
	ViewFactory viewFactory = new ViewFactory();
	ImageEffectDialogs dialogFactory = new ImageEffectDialogs();
	
	PrefsHelper prefs;
	ProgressHelper progress;
	Thread worker;
	Timer timer;

	LinearLayout rootLayout, outerLayout, imageContainer;
	LinearLayout buttonRow, bottomLayout;
	Button closeButton;
	ImageView imageView;
	
	String defaultText = "";

	int imageWidth = 100;
	int imageHeight = 100;

	Paint arcPaint = new Paint();
	Paint borderPaint = new Paint();
	Paint shadowPaint = new Paint();

	/**
	 * One string per recorded arc move, appended only by updateArc.
	 */
	ArrayList history = new ArrayList();

	/**
	 * Set by confirmExit; while it is false, Back closes at once instead of asking about the
	 * changes.
	 */
	boolean imageChanged = false;
	boolean recordHistory = true;
	int paintColor = Color.BLACK;
	int lineWidth = 5;

	int offsetX = 0;
	int offsetY = 0;

	int[] resultPixels = null;
	int canvasWidth = 100;
	int canvasHeight = 100;

	int[] sourcePixels = null;

	int arcSize = 10;
	int arcLeft = 0;
	int arcX = 0;
	int arcY = 0;
	int arcAngle = 0;
	int alpha = 255;
	/**
	 * Position and size of the last recorded arc; updateArc compares against them so that an
	 * unmoved arc is neither redrawn nor logged again.
	 */
	int lastX = 0, lastY = 0, lastLeft = 0;

	int extraX = 0, extraY = 0;
	/**
	 * Bounds the arc must stay within; updateArc clamps to them and stores the arc relative to
	 * minX and minY.
	 */
	int minX = 0, minY = 0, maxX = 0, maxY = 0;

	int touchX = 0;
	int touchY = 0;
	int startX = 0;
	int startY = 0;
	String fileName = "";
	int imageName = 0;

	Bitmap bitmap = null;

	boolean finishing = true;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		progress = new ProgressHelper(this);

		arcPaint.setColor(Color.WHITE);
		arcPaint.setStyle(Paint.Style.STROKE);
		arcPaint.setStrokeWidth(1);

		borderPaint.setColor(Color.WHITE);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(1);

		shadowPaint.setColor(Color.BLACK);
		shadowPaint.setStyle(Paint.Style.STROKE);
		shadowPaint.setStrokeWidth(1);

		history = new ArrayList();

		prefs = new PrefsHelper(this);

		// getExtras() must be non-null; a missing int extra reads as 0 and a missing string as
		// null.
		imageWidth = getIntent().getExtras().getInt("_width");
		imageHeight = getIntent().getExtras().getInt("_height");
		fileName = getIntent().getExtras().getString("_filename");
		imageName = getIntent().getExtras().getInt("_imagename");

		// Locks the requested orientation to the one the screen has now, so turning the device
		// does not rotate the editor; any other orientation value leaves it unlocked.
		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		rootLayout = viewFactory.newLinearLayout(this);
		
		outerLayout = viewFactory.newFrameFillLayout(this);
		buttonRow = viewFactory.newHorizontalLayout(this);
		
		closeButton = viewFactory.newIdButton(this);
		closeButton.setText("close");
		closeButton.setOnClickListener(new ResetClickListener(this));

		buttonRow.addView(viewFactory.newHiddenButton(this));
		buttonRow.addView(closeButton);
		buttonRow.addView(viewFactory.newHiddenButton(this));
		
		outerLayout.addView(buttonRow);

		rootLayout.addView(outerLayout);

		imageContainer = viewFactory.newWeightedVerticalLayout(this);
		imageView = new PaintPreviewView(this, this);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
		imageView.setLayoutParams(params);
		imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		imageContainer.addView(imageView);

		rootLayout.addView(imageContainer);

		this.setContentView(rootLayout);

		// The hint shows only while the stored "mssg_paint" flag is false; otherwise the
		// transparency dialog opens at once with the current alpha.
		if (prefs.getBoolean("mssg_paint") == false) {
			AlertDialog.Builder durDlgBuilder = dialogFactory.messageDialog(this, "You can "
					+ "change the size of the drawing arc, the color of the paint, the movement of "
					+ "the drawing arc and the transparency by using the menu.");
			durDlgBuilder.setPositiveButton("Continue",
					new PaintMessageCheckListener(this));
			durDlgBuilder.setOnCancelListener(new PaintCancelListener(this));
			durDlgBuilder.show();
		} else {
			showAlphaDialog();
		}

		timer = new Timer();
		// Runs after one second
		timer.schedule(new PaintLoadTask(this), 1000);
	}

	/**
	 * Clamps the centre so the whole circle of radius size fits the bounds. For example, with size
	 * 10, minX 0 and maxX 200, x 5 becomes 10 and x 195 becomes 190. The max check runs last, so
	 * it wins if the circle is wider than the range. The stored arcX and arcY are relative to minX
	 * and minY, so with minX 30 a clamped x of 70 is saved as 40.
	 */
	public void updateArc(int size, int x, int y, int angle) {

		if ((x - size) < minX) {
			x = size + minX;
		}
		if ((x + size) > maxX) {
			x = maxX - size;
		}
		if ((y - size) < minY) {
			y = size + minY;
		}
		if ((y + size) > maxY) {
			y = maxY - size;
		}

		arcLeft = size;
		arcX = x - minX;
		arcY = y - minY;
		arcAngle = angle;

		// When recordHistory is false nothing is drawn, and the last position is left as it was.
		if (recordHistory == true) {
			// A change of angle alone draws nothing; only a new x, y or size does.
			if (lastX != arcX || lastY != arcY || lastLeft != arcLeft) {
				// resultPixels is replaced by whatever drawCircle returns.
				resultPixels = PixelOps.drawCircle(resultPixels, sourcePixels,
						arcAngle, canvasWidth, arcLeft, arcX, arcY);

				// The entry joins arcX, arcY, arcLeft and arcAngle with "X", e.g. "40X25X10X0" for
				// x 40, y 25, size 10, angle 0.
				history.add(arcX + "X" + arcY + "X" + arcLeft + "X" + arcAngle);
			}

			lastX = arcX;
			lastY = arcY;
			lastLeft = arcLeft;
		}
	}

	/**
	 * Opens the transparency dialog seeded with the current alpha; AlphaSetListener handles the
	 * Set button. Returns true every time.
	 */
	public boolean showAlphaDialog() {
		AlertDialog.Builder setWaterOpaDialogBuilder = dialogFactory.drawingTransparencyDialog(this,
				alpha);
		setWaterOpaDialogBuilder.setPositiveButton("Set",
				new AlphaSetListener(this));
		setWaterOpaDialogBuilder.show();
		return true;
	}

	/**
	 * Bypasses this class's onBackPressed, so neither the choice dialog nor releaseViews runs.
	 */
	static void closeWithoutAsking(viewEditPaint a) {
		a.superOnBackPressed();
	}

	void superOnBackPressed() {
		super.onBackPressed();
	}

	public boolean showColorDialog() {
		ColorPickerDialog c = new ColorPickerDialog(this, new AlphaChangeListener(this), paintColor);
		c.show();
		return true;
	}

	/**
	 * Marking the image changed first makes the Back call below always show the choice dialog
	 * rather than closing.
	 */
	public void confirmExit() {
		imageChanged = true;
		onBackPressed();
	}

	/**
	 * Each step has its own try, so one failure, such as a null layout, does not stop the rest.
	 * The drawable is cleared before the layouts are emptied, and resultPixels is dropped before
	 * the garbage collection request.
	 */
	public void releaseViews() {
		try {
			this.imageView.setImageDrawable(null);
		} catch (Exception e) {
		}
		try {
			this.viewFactory = null;
		} catch (Exception e) {
		}
		try {
			this.dialogFactory = null;
		} catch (Exception e) {
		}
		try {
			this.prefs = null;
		} catch (Exception e) {
		}
		try {
			this.progress = null;
		} catch (Exception e) {
		}
		try {
			this.buttonRow.removeAllViews();
		} catch (Exception e) {
		}
		try {
			this.bottomLayout.removeAllViews();
		} catch (Exception e) {
		}
		try {
			this.imageContainer.removeAllViews();
		} catch (Exception e) {
		}
		try {
			this.outerLayout.removeAllViews();
		} catch (Exception e) {
		}
		try {
			this.rootLayout.removeAllViews();
		} catch (Exception e) {
		}
		resultPixels = null;
		System.gc();

		AppUtils.logMemoryAndCollect();
	}

	@Override
	public void onBackPressed() {
		if (imageChanged == false) {
			// finishing is true only while releaseViews runs here.
			finishing = true;
			releaseViews();
			finishing = false;
			super.onBackPressed();
		} else {
			// Not cancelable, so the user must pick Yes or No; a listener handles each answer.
			new AlertDialog.Builder(this)
					.setTitle("Choice")
					.setMessage(
							"You changed the image, do you want to continue with the changes?")
					.setPositiveButton("Yes", new ApplyPaintClickListener(this))
					.setNegativeButton("No", new PaintConfirmListener(this))
					.setCancelable(false).create().show();
		}
	}
	
	/*
	 * The following methods implement a menu with the options to set the drawing size,
	 * color and transparency.
	 * 
	 */

	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add(0, 1001, 0, "Change drawing size");
		menu.add(0, 1003, 0, "Change transparency");
		menu.add(0, 1004, 0, "Change color");
		return true;
	}

	/**
	 * Unknown item ids leave handled false, and that is returned without calling the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		switch (item.getItemId()) {
		case 1001:
			AlertDialog.Builder setSizeDialogBuilder = dialogFactory.drawingSizeDialog(this, arcSize);
			setSizeDialogBuilder.setPositiveButton("Set",
					new SizeSetListener(this));
			setSizeDialogBuilder.show();
			handled = true;
			break;
		case 1002:
			AlertDialog.Builder setLineWidthDialogBuilder = dialogFactory.drawingSizeDialog(this, lineWidth);
			setLineWidthDialogBuilder.setPositiveButton("Set",
					new OffsetSetListener(this));
			setLineWidthDialogBuilder.show();
			handled = true;
			break;
		case 1003:
			AlertDialog.Builder setTransparencyDialogBuilder = dialogFactory.drawingTransparencyDialog(this,
					alpha);
			setTransparencyDialogBuilder.setPositiveButton("Set",
					new AlphaApplyListener(this));
			setTransparencyDialogBuilder.show();
			handled = true;
			break;
		case 1004:
			showColorDialog();
			handled = true;
			break;
		}
		return handled;
	}

	@Override
	protected void onDestroy() {
		// Cancelling discards PaintLoadTask if it has not fired yet, so it cannot run against a
		// destroyed activity.
		if(timer != null) timer.cancel();
		super.onDestroy();
	}
}
