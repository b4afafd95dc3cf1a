/*
 * Drives the app's single-step image editors on page 1 of a temporary "pics" document whose four
 * quadrants hold known colours, checking the preview bitmap and then, after the closing question,
 * what was written. setUp creates the document and its 80 by 60 page, then fills the DataAll
 * singleton with the work path, page list and folder name before any editor starts. Each test
 * calls start to build an editor with the "_filename" and "_imagename" extras, drives it with
 * press or taps, replies through answer and checks the result with assertSaved. Colours are read
 * at quadrant centres and compared with a tolerance, since pages are stored as JPEG.
 */
package com.seldetra.pdfcreatorultimatefree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.Button;
import android.widget.ListView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Crop, rotate, flip, brightness, contrast and gamma on page 1 of a document, driven through each
 * editor's buttons and its closing question, as the edit menu of viewEdit starts them.
 */
@RunWith(RobolectricTestRunner.class)
public class SimpleEditorsTest {

	/**
	 * Each name is the colour TestSupport paints into that quadrant of a fresh page; every
	 * quadrant check below lists top left, top right, bottom left, bottom right in that order.
	 */
	private static final int RED = TestSupport.TOP_LEFT;
	private static final int GREEN = TestSupport.TOP_RIGHT;
	private static final int BLUE = TestSupport.BOTTOM_LEFT;
	private static final int YELLOW = TestSupport.BOTTOM_RIGHT;

	/**
	 * doc is the document folder, page its page-1 image that the editors overwrite on Yes, and
	 * thumb the 1_thumb.jpg beside it that assertSaved expects to be rebuilt.
	 */
	private File doc;
	private File page;
	private File thumb;

	@Before
	public void setUp() throws Exception {
		doc = TestSupport.doc("pics");
		page = TestSupport.page(doc, 1, 80, 60);
		thumb = new File(doc, "1_thumb.jpg");
		// What viewStart and viewEdit set up before an editor opens.
		DataAll data = DataAll.getInstance();
		data.workDir = DataAll.getSavedDirectory(RuntimeEnvironment.getApplication()) + "/temp.jpg";
		data.initPageList(RuntimeEnvironment.getApplication());
		data.folderName = "pics";
	}

	@Test
	public void cropSelectsADraggedRectangleAndYesWritesIt() {
		// The bitmap is assumed centred in the view, so its top left sits half the size difference
		// in from the view's top left; taps are given relative to that point.
		viewEditCrop crop = start(viewEditCrop.class);
		int left = crop.imageWidth / 2 - crop.sourceBitmap.getWidth() / 2;
		int top = crop.imageHeight / 2 - crop.sourceBitmap.getHeight() / 2;
		// x = 40 is the middle of the 80-wide page and y = 0 its top, so this tap and the one at
		// (80, 60) span the right half: 40 by 60, green above yellow.
		TestSupport.tap(crop.imageView, left + 40, top);
		crop.cropButton.performClick();
		TestSupport.tap(crop.imageView, left + 80, top + 60);
		crop.cropButton.performClick();
		TestSupport.settle();

		assertQuadrants(crop.sourceBitmap, GREEN, GREEN, YELLOW, YELLOW);
		assertEquals(40, crop.sourceBitmap.getWidth());
		// A third press after the selection is made brings up the closing question.
		crop.cropButton.performClick();
		answer(true);
		assertSaved(crop, 40, 60, GREEN, GREEN, YELLOW, YELLOW);
	}

	@Test
	public void rotatePreviewsAndYesWritesTheTotalOfTheTypedSteps() {
		viewEditRotate rotate = start(viewEditRotate.class);
		// Each button press turns by the typed 90 degrees, so two Clockwise presses give 180 and
		// the picture is upside down.
		rotate.angleInput.setText("90");
		press(rotate, "Clockwise");
		press(rotate, "Clockwise");
		assertQuadrants(rotate.bitmap, YELLOW, BLUE, GREEN, RED);
		press(rotate, "Counter Clockwise");
		// After one Counter Clockwise press the total is 90 clockwise: the old bottom left (blue)
		// moves to the top left and the old top left (red) to the top right.
		assertQuadrants(rotate.bitmap, BLUE, RED, YELLOW, GREEN);

		rotate.onBackPressed();
		answer(true);
		// A quarter turn swaps the sides, so the 80 by 60 page is saved 60 by 80.
		assertSaved(rotate, 60, 80, BLUE, RED, YELLOW, GREEN);
	}

	@Test
	public void rotateNoClosesAndLeavesThePageAsItWas() throws Exception {
		// Reads the raw bytes before the editor opens, so the final comparison proves No did not
		// rewrite the file at all.
		byte[] before = Files.readAllBytes(page.toPath());
		viewEditRotate rotate = start(viewEditRotate.class);
		press(rotate, "Clockwise");
		rotate.onBackPressed();
		answer(false);

		assertTrue(rotate.isFinishing());
		assertArrayEquals(before, Files.readAllBytes(page.toPath()));
	}

	@Test
	public void flipPressesToggleAndYesWritesWhatRemains() {
		viewEditFlip flip = start(viewEditFlip.class);
		// The two Horizontal presses cancel; Vertical followed by Diagonal leaves the page
		// mirrored left to right, as the expected quadrants show, and the size stays 80 by 60.
		press(flip, "Horizontal");
		press(flip, "Horizontal");
		press(flip, "Vertical");
		press(flip, "Diagonal");
		assertQuadrants(flip.bitmap, GREEN, RED, YELLOW, BLUE);

		flip.onBackPressed();
		answer(true);
		assertSaved(flip, 80, 60, GREEN, RED, YELLOW, BLUE);
	}

	@Test
	public void brightnessStepsByTenAndYesWritesTheLevel() {
		viewEditBrightness brightness = start(viewEditBrightness.class);
		// Three Increase and one Decrease give a net +20; the blue quadrant goes from 0 to 20 in
		// red and green while blue stays clamped at 255.
		press(brightness, "Increase");
		press(brightness, "Increase");
		press(brightness, "Increase");
		press(brightness, "Decrease");
		int brighter = Color.rgb(20, 20, 255);
		assertNear(brighter, brightness.bitmap, 1, 3);

		brightness.onBackPressed();
		answer(true);
		assertSaved(brightness, 80, 60, Color.rgb(255, 20, 20), Color.rgb(20, 255, 20), brighter, Color.rgb(255, 255, 20));
	}

	@Test
	public void contrastBackAtLevelZeroShowsThePageAndYesWritesTheLevel() {
		viewEditContrast contrast = start(viewEditContrast.class);
		// Decrease then Increase returns to level zero, where the preview must equal the unedited
		// page.
		press(contrast, "Decrease");
		press(contrast, "Increase");
		assertQuadrants(contrast.bitmap, RED, GREEN, BLUE, YELLOW);
		press(contrast, "Decrease");
		// One Decrease step takes a full 255 channel to 212 while 0 stays 0.
		int lower = Color.rgb(212, 0, 0);
		assertNear(lower, contrast.bitmap, 1, 1);

		contrast.onBackPressed();
		answer(true);
		assertSaved(contrast, 80, 60, lower, Color.rgb(0, 212, 0), Color.rgb(0, 0, 212), Color.rgb(212, 212, 0));
	}

	@Test
	public void gammaStepsByATenthAndYesWritesThatGamma() throws Exception {
		// A uniform gray page replaces the quadrant page so every sampled point has the same input
		// value 64 and one expected output.
		Bitmap gray = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		gray.eraseColor(Color.rgb(64, 64, 64));
		TestSupport.writeJpeg(gray, page);
		viewEditGamma gamma = start(viewEditGamma.class);
		// Four Increase and one Decrease steps of a tenth leave gamma at 1.3, the value the
		// comment below works through.
		press(gamma, "Increase");
		press(gamma, "Increase");
		press(gamma, "Increase");
		press(gamma, "Increase");
		press(gamma, "Decrease");
		// 64 at gamma 1.3: 255 * (64 / 255) ^ (1 / 1.3) = 88.
		int lighter = Color.rgb(88, 88, 88);
		assertNear(lighter, gamma.bitmap, 1, 1);

		gamma.onBackPressed();
		answer(true);
		assertSaved(gamma, 40, 30, lighter, lighter, lighter, lighter);
	}

	@Test
	public void editMenuStartsCropRotateAndBrightnessOnThePage() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), viewEdit.class).putExtra("_selected_item", "pics");
		viewEdit edit = Robolectric.buildActivity(viewEdit.class, intent).setup().get();
		TestSupport.settle();
		// Indexed by row of the editing submenu; row 2 opens viewMoreFeatures, which is why its
		// extras are not checked.
		String[] editors = { "viewEditCrop", "viewEditRotate", "viewMoreFeatures", "viewEditBrightness" };
		for (int row = 0; row < editors.length; row++) {
			// Each round taps page 1, picks the first entry of the page's option list, then the
			// editor at this row.
			click(edit.listView, 0);
			click(edit.listDialogHelper.listView, 0);
			click(edit.listDialogHelper.listView, row);
			Intent started = shadowOf(edit).getNextStartedActivity();
			assertEquals(getClass().getPackage().getName() + "." + editors[row], started.getComponent().getClassName());
			if (row != 2) {
				assertEquals("pics", started.getStringExtra("_filename"));
				assertEquals(1, started.getIntExtra("_imagename", 0));
			}
		}
	}

	private <T extends Activity> T start(Class<T> editor) {
		// The same two extras the edit menu passes, as the last test checks: document folder name
		// and page number.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), editor).putExtra("_filename", "pics").putExtra("_imagename", 1);
		T activity = Robolectric.buildActivity(editor, intent).setup().get();
		TestSupport.settle();
		return activity;
	}

	private static void press(Activity activity, String text) {
		Button button = TestSupport.button(activity.getWindow().getDecorView(), text);
		button.performClick();
		TestSupport.settle();
	}

	private static void click(ListView list, int row) {
		// Builds a fresh row view so the click has a view to pass; position and id are both the
		// row index.
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
		TestSupport.settle();
	}

	/** Answers the closing question "You changed the image, ..." with Yes or No. */
	private static void answer(boolean yes) {
		// Checks the message first, so a different dialog fails the test instead of having its
		// button pressed.
		AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("You changed the image, do you want to continue with the changes?", shadowOf(question).getMessage().toString());
		question.getButton(yes ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
		TestSupport.settle();
	}

	/** N.jpg has the size and the four quadrant colours, the thumbnail was rebuilt from it, the pages reloaded, the editor closed. */
	private void assertSaved(Activity editor, int width, int height, int tl, int tr, int bl, int br) {
		Bitmap saved = TestSupport.read(page);
		assertEquals(width, saved.getWidth());
		assertEquals(height, saved.getHeight());
		assertQuadrants(saved, tl, tr, bl, br);
		// The thumbnail's height is not compared, only its width and quadrant colours.
		Bitmap small = TestSupport.read(thumb);
		assertEquals(width, small.getWidth());
		assertQuadrants(small, tl, tr, bl, br);
		assertTrue(DataAll.getInstance().pageNumbers.contains(1));
		assertTrue(editor.isFinishing());
	}

	private static void assertQuadrants(Bitmap bitmap, int tl, int tr, int bl, int br) {
		// Points at 1/4 and 3/4 of each side are the centres of the four quadrants, away from the
		// borders where JPEG blurs colours together.
		assertNear(tl, bitmap, 1, 1);
		assertNear(tr, bitmap, 3, 1);
		assertNear(bl, bitmap, 1, 3);
		assertNear(br, bitmap, 3, 3);
	}

	/** The pixel at (qx/4, qy/4) of the bitmap, within JPEG and RGB_565 tolerance. */
	private static void assertNear(int expected, Bitmap bitmap, int qx, int qy) {
		// Integer division picks the pixel; for an 80 by 60 bitmap with qx 3 and qy 1 it reads
		// (60, 15).
		int actual = bitmap.getPixel(bitmap.getWidth() * qx / 4, bitmap.getHeight() * qy / 4);
		// Alpha is masked off so the message shows six hex digits of RGB.
		assertTrue(String.format("expected #%06X, was #%06X at %d/4,%d/4", expected & 0xFFFFFF, actual & 0xFFFFFF, qx, qy),
				TestSupport.near(expected, actual, 8));
	}
}
