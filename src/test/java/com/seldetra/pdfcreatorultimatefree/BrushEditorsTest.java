/*
 * Robolectric tests that open the paint, partly-color and clone editors on a 200 x 200 page,
 * answer their dialogs, touch strokes onto the image view and check the saved page's pixels. The
 * test page has known colours, as the assertions rely on: red near (50,50) and (50,75), green near
 * (150,50), blue near (50,150), yellow near (150,150). start builds an editor and waits for it
 * with TestSupport.settle; answer and choose click the latest dialog; find searches a view tree;
 * assertNear compares colours within TOL.
 */
package com.seldetra.pdfcreatorultimatefree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Paint, partly color and clone: dialogs answered, strokes touched on the editor's view, Yes or No. */
@RunWith(RobolectricTestRunner.class)
public class BrushEditorsTest {

	/**
	 * Page size in pixels, sent to the editor as _width and _height and used to map page points
	 * into view coordinates.
	 */
	private static final int W = 200;
	private static final int H = 200;
	/**
	 * Tolerance handed to TestSupport.near, since saved pixels are not expected to match exactly.
	 */
	private static final int TOL = 24;

	@Test
	public void paintDrawsACircleInTheChosenColourAndTransparency() throws Exception {
		File page = TestSupport.page(TestSupport.doc("paint"), 1, W, H);
		viewEditPaint a = start(viewEditPaint.class, "paint");
		answer(AlertDialog.BUTTON_POSITIVE); // hint: Continue
		a.dialogFactory.firstValue.setText("255");
		answer(AlertDialog.BUTTON_POSITIVE); // transparency, then the colour picker
		View wheel = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ColorWheelView.class);
		TestSupport.tap(wheel, 180, 100); // the ring at angle 0 is white
		TestSupport.tap(wheel, 100, 100); // the centre takes it
		// Menu item 1003 opens a value dialog; the 128 entered next gives the half-transparent
		// stroke checked below.
		a.onOptionsItemSelected(new RoboMenuItem(1003));
		a.dialogFactory.firstValue.setText("128");
		answer(AlertDialog.BUTTON_POSITIVE);

		// Page point (50,50) is scaled by canvasWidth/W and canvasHeight/H and shifted by
		// extraX/extraY; for example canvasWidth 400 gives x = extraX + 100.
		TestSupport.tap(a.imageView, a.extraX + 50 * a.canvasWidth / W, a.extraY + 50 * a.canvasHeight / H);
		a.onBackPressed();
		answer(AlertDialog.BUTTON_POSITIVE);
		TestSupport.settle();

		Bitmap saved = TestSupport.read(page);
		// White at alpha 128 over red: red stays 255, green and blue become about 255 * 128 / 255
		// = 128.
		assertNear(Color.rgb(255, 128, 128), saved.getPixel(50, 50)); // half white over red
		// 25 pixels below the tap stays red, so the stroke does not reach it.
		assertNear(Color.RED, saved.getPixel(50, 75));
		assertNear(Color.YELLOW, saved.getPixel(150, 150));
		// The thumbnail is written next to the page, 100 pixels wide.
		assertEquals(100, TestSupport.read(new File(page.getParentFile(), "1_thumb.jpg")).getWidth());
		assertEquals(1, DataAll.getInstance().pageList.getAdapter().getCount()); // the page list is reloaded
		assertTrue(a.isFinishing());
	}

	@Test
	public void partlyColorBrushesTheFillEffectIntoTheBase() throws Exception {
		File page = TestSupport.page(TestSupport.doc("partly"), 1, W, H);
		viewEditPartlyColor a = start(viewEditPartlyColor.class, "partly");
		answer(AlertDialog.BUTTON_POSITIVE); // hint: Continue
		choose("Rescale");
		// The first effect chosen applies to the base image, so red 255 rescaled by 0.5 becomes
		// about 127 outside the stroke.
		a.dialogs.firstValue.setText("0.5"); // the default 5 keeps pure colours, 0.5 halves them
		answer(AlertDialog.BUTTON_POSITIVE);
		choose("Invert");
		TestSupport.settle();

		// This editor maps page points with boundLeft/boundTop and previewWidth/previewHeight
		// rather than the paint editor's fields.
		TestSupport.tap(a.imageView, a.boundLeft + 50 * a.previewWidth / W, a.boundTop + 50 * a.previewHeight / H);
		a.onBackPressed();
		answer(AlertDialog.BUTTON_POSITIVE);
		TestSupport.settle();

		Bitmap saved = TestSupport.read(page);
		assertNear(Color.CYAN, saved.getPixel(50, 50)); // inverted red
		// Untouched base: rescaled red, 255 * 0.5 giving about 127.
		assertNear(Color.rgb(127, 0, 0), saved.getPixel(50, 75));
		assertNear(Color.rgb(127, 127, 0), saved.getPixel(150, 150));
		assertTrue(a.isFinishing());
	}

	@Test
	public void partlyColorGoesOnAfterPosterizeAndKeepsTheBaseSettingsApart() throws Exception {
		TestSupport.page(TestSupport.doc("levels"), 1, W, H);
		viewEditPartlyColor a = start(viewEditPartlyColor.class, "levels");
		answer(AlertDialog.BUTTON_POSITIVE);
		choose("Posterize");
		// The first Posterize sets the base; the title asserted next shows the following choice is
		// for the fill.
		a.dialogs.firstValue.setText("1"); // one level: black
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Set the effect for the fill image", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		choose("Posterize");
		a.dialogs.firstValue.setText("5"); // keeps pure colours
		answer(AlertDialog.BUTTON_POSITIVE);
		TestSupport.settle();

		// Row-major index into the preview arrays; with a 200 x 200 preview it is 50 * 200 + 50 =
		// 10050.
		int i = (50 * a.previewHeight / H) * a.previewWidth + 50 * a.previewWidth / W;
		assertNear(Color.BLACK, a.basePixels[i]);
		assertNear(Color.RED, a.fillPixels[i]);
	}

	@Test
	public void partlyColorSmoothenIsComputed() throws Exception {
		TestSupport.page(TestSupport.doc("smooth"), 1, W, H);
		viewEditPartlyColor a = start(viewEditPartlyColor.class, "smooth");
		answer(AlertDialog.BUTTON_POSITIVE);
		// Nothing leaves the base as loaded, so any difference from the fill comes from Smoothen.
		choose("Nothing");
		choose("Smoothen");
		TestSupport.settle();

		assertEquals("", a.effectName); // no error report
		assertFalse(Arrays.equals(a.basePixels, a.fillPixels)); // the borders are blurred
	}

	@Test
	public void cloneCopiesThePixelsAroundTheSourceSpot() throws Exception {
		File page = TestSupport.page(TestSupport.doc("clone"), 1, W, H);
		viewEditClone a = start(viewEditClone.class, "clone");
		answer(AlertDialog.BUTTON_POSITIVE); // hint: Continue
		answer(AlertDialog.BUTTON_POSITIVE); // transparency 255

		TestSupport.tap(a.imageView, a.originX + 150 * a.previewWidth / W, a.originY + 50 * a.previewHeight / H); // source: green
		// The toggle switches from picking the source spot to painting the copy.
		a.toggleButton.performClick();
		TestSupport.tap(a.imageView, a.originX + 50 * a.previewWidth / W, a.originY + 50 * a.previewHeight / H); // onto red
		a.onBackPressed();
		answer(AlertDialog.BUTTON_POSITIVE);
		TestSupport.settle();

		Bitmap saved = TestSupport.read(page);
		// The red spot now holds the green copied from the source 100 pixels to its right.
		assertNear(Color.GREEN, saved.getPixel(50, 50));
		assertNear(Color.RED, saved.getPixel(50, 75));
		// The source spot itself is unchanged.
		assertNear(Color.GREEN, saved.getPixel(150, 50));
		assertNear(Color.BLUE, saved.getPixel(50, 150));
		assertTrue(a.isFinishing());
	}

	@Test
	public void noLeavesThePageUnchanged() throws Exception {
		List<Class<? extends Activity>> editors = Arrays.asList(viewEditPaint.class, viewEditPartlyColor.class,
				viewEditClone.class);
		// Each editor runs on a fresh page and is left with No, so the page must stay
		// byte-for-byte the same.
		for (Class<? extends Activity> editor : editors) {
			File page = TestSupport.page(TestSupport.doc("no"), 1, W, H);
			byte[] before = Files.readAllBytes(page.toPath());
			Activity a = start(editor, "no");
			// Taps the first ImageView found at view point (100,100) so there is an edit to
			// discard.
			TestSupport.tap(find(a.getWindow().getDecorView(), ImageView.class), 100, 100);
			a.onBackPressed();
			answer(AlertDialog.BUTTON_NEGATIVE);
			TestSupport.settle();

			assertTrue(editor.getName(), a.isFinishing());
			assertArrayEquals(editor.getName(), before, Files.readAllBytes(page.toPath()));
		}
	}

	/** Starts the editor on page 1 of doc as EffectsMenuItemClickListener does, and lets it load. */
	private static <T extends Activity> T start(Class<T> editor, String doc) {
		// DataAll is reached through getInstance, so its page list and folderName are shared state
		// set here before each editor starts.
		DataAll.getInstance().initPageList(RuntimeEnvironment.getApplication()); // as viewEdit does
		DataAll.getInstance().folderName = doc;
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), editor);
		intent.putExtra("_width", W);
		intent.putExtra("_height", H);
		intent.putExtra("_filename", doc);
		intent.putExtra("_imagename", 1);
		// setup() runs create, start and resume, so the editor's first dialog is showing once
		// settle returns.
		T activity = Robolectric.buildActivity(editor, intent).setup().get();
		TestSupport.settle();
		return activity;
	}

	/** Clicks the button of the latest dialog and waits for what its listener starts. */
	private static void answer(int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Fails if the expected dialog was already dismissed.
		assertTrue(dialog.isShowing());
		dialog.getButton(button).performClick();
		TestSupport.settle();
	}

	/**
	 * Clicks the list item with exactly this label in the latest dialog; a missing label fails
	 * with the label as message.
	 */
	private static void choose(String effect) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		int index = Arrays.asList(shadowOf(dialog).getItems()).indexOf(effect);
		assertFalse(effect, index < 0);
		shadowOf(dialog).clickOnItem(index);
		TestSupport.settle();
	}

	/**
	 * Depth-first search that checks a view before its children and returns the first match of
	 * type, or null when none matches.
	 */
	private static <V extends View> V find(View view, Class<V> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				V found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static void assertNear(int expected, int actual) {
		// The message prints both colours as six hex digits, dropping alpha with & 0xFFFFFF.
		assertTrue(String.format("expected #%06X, was #%06X", expected & 0xFFFFFF, actual & 0xFFFFFF),
				TestSupport.near(expected, actual, TOL));
	}
}
