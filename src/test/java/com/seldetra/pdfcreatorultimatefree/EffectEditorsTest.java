package com.seldetra.pdfcreatorultimatefree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Colour filters (viewEditColor), effects (viewEditDistort) and an effect on a part of the page (viewEditDistortPartly). */
@RunWith(RobolectricTestRunner.class)
public class EffectEditorsTest {

	// Where ColorWheelView's ring shows these colours (degrees, clockwise from the right).
	private static final int RED = 40;
	private static final int BLUE = 120;
	private static final int GREEN = 200;

	private File doc;
	private File page;

	@Before
	public void document() {
		doc = TestSupport.doc("fx");
		page = new File(doc, "1.jpg");
		// As viewEdit (the page list) and viewStart (the work picture) leave them.
		DataAll.getInstance().folderName = "fx";
		DataAll.getInstance().workDir = DataAll.getSavedDirectory(RuntimeEnvironment.getApplication()) + "/temp.jpg";
		DataAll.getInstance().initPageList(RuntimeEnvironment.getApplication());
	}

	@Test
	public void filterWithoutOptionsAppliesAtOnceAndYesSavesPageThumbAndList() throws Exception {
		TestSupport.page(doc, 1, 40, 40);
		viewEditColor a = open(viewEditColor.class);

		choose(FilterEffects.getFilterNames(), "Invert");
		assertTrue(TestSupport.near(Color.CYAN, a.bitmap.getPixel(5, 5), 12));
		assertTrue(TestSupport.near(TestSupport.TOP_LEFT, TestSupport.read(page).getPixel(5, 5), 12));

		answer(a, AlertDialog.BUTTON_POSITIVE);
		Bitmap saved = TestSupport.read(page);
		assertTrue(TestSupport.near(Color.CYAN, saved.getPixel(5, 5), 12));
		assertTrue(TestSupport.near(Color.BLUE, saved.getPixel(35, 35), 12));
		Bitmap thumb = TestSupport.read(new File(doc, "1_thumb.jpg"));
		assertEquals(40, thumb.getWidth());
		assertTrue(TestSupport.near(Color.CYAN, thumb.getPixel(5, 5), 12));
		assertEquals(1, DataAll.getInstance().pageList.getAdapter().getCount());
		assertTrue(a.isFinishing());
	}

	@Test
	public void quantizeTakesTheLevelsOfItsNumberDialog() throws Exception {
		stripes(Color.rgb(60, 60, 60), Color.rgb(200, 200, 200));
		viewEditColor a = open(viewEditColor.class);

		choose(FilterEffects.getFilterNames(), "Quantize");
		a.dialogFactory.firstValue.setText("2");
		proceed();
		answer(a, AlertDialog.BUTTON_POSITIVE);

		// Two levels: steps of 127, so 60 falls to 0 and 200 to 127 (six levels would give 42 and 168).
		Bitmap saved = TestSupport.read(page);
		assertTrue(TestSupport.near(Color.BLACK, saved.getPixel(10, 10), 12));
		assertTrue(TestSupport.near(Color.rgb(127, 127, 127), saved.getPixel(30, 10), 12));
	}

	@Test
	public void levelFieldTakesATypedOverValueAndIgnoresAnEmptyOne() throws Exception {
		stripes(Color.rgb(60, 60, 60), Color.rgb(200, 200, 200));
		viewEditColor a = open(viewEditColor.class);
		choose(FilterEffects.getFilterNames(), "Posterize");
		a.dialogFactory.firstValue.setText("30");
		a.dialogFactory.firstValue.getText().replace(0, 2, "9"); // the whole text typed over
		assertEquals("9", a.dialogFactory.firstValue.getText().toString());

		int levels = DataAll.getInstance().filterEffects.posterizeLevels;
		a.dialogFactory.firstValue.setText("");
		proceed();
		assertEquals(levels, DataAll.getInstance().filterEffects.posterizeLevels);
		assertFalse(a.isFinishing());
	}

	@Test
	public void thresholdPaintsTheThreePickedColours() throws Exception {
		stripes(Color.BLACK, Color.rgb(128, 128, 128), Color.WHITE);
		viewEditColor a = open(viewEditColor.class);

		chooseWithRedGreenBlue("Threshold");
		answer(a, AlertDialog.BUTTON_POSITIVE);

		Bitmap saved = TestSupport.read(page);
		assertTrue(TestSupport.near(Color.RED, saved.getPixel(10, 10), 16));
		assertTrue(TestSupport.near(Color.GREEN, saved.getPixel(30, 10), 16));
		assertTrue(TestSupport.near(Color.BLUE, saved.getPixel(50, 10), 16));
	}

	@Test
	public void tritoneRunsFromTheLowColourToTheHighOne() throws Exception {
		stripes(Color.BLACK, Color.WHITE);
		viewEditColor a = open(viewEditColor.class);

		chooseWithRedGreenBlue("Tritone");

		assertTrue(TestSupport.near(Color.RED, a.bitmap.getPixel(10, 10), 16));
		assertTrue(TestSupport.near(Color.BLUE, a.bitmap.getPixel(30, 10), 16));
	}

	@Test
	public void swapTakesTheCheckBoxes() throws Exception {
		TestSupport.page(doc, 1, 40, 40);
		viewEditColor a = open(viewEditColor.class);

		choose(FilterEffects.getFilterNames(), "Swap");
		a.dialogFactory.firstCheck.setChecked(false);
		a.dialogFactory.thirdCheck.setChecked(true);
		proceed();
		answer(a, AlertDialog.BUTTON_POSITIVE);

		// Red turns blue with these boxes (green with the preset ones); green stays.
		Bitmap saved = TestSupport.read(page);
		assertTrue(TestSupport.near(Color.BLUE, saved.getPixel(5, 5), 16));
		assertTrue(TestSupport.near(Color.GREEN, saved.getPixel(35, 5), 16));
	}

	@Test
	public void noLeavesThePageUnchanged() throws Exception {
		TestSupport.page(doc, 1, 40, 40);
		byte[] before = Files.readAllBytes(page.toPath());
		viewEditColor a = open(viewEditColor.class);

		choose(FilterEffects.getFilterNames(), "Invert");
		answer(a, AlertDialog.BUTTON_NEGATIVE);

		assertArrayEquals(before, Files.readAllBytes(page.toPath()));
		assertTrue(a.isFinishing());
	}

	@Test
	public void tileTakesTheNumberOfTilesAndYesSavesIt() throws Exception {
		stripes(Color.RED, Color.BLUE);
		viewEditDistort a = open(viewEditDistort.class);
		hintThenList();

		choose(ImageEffects.getEffectNames(), "Tile");
		a.dialogFactory.firstValue.setText("2");
		proceed();
		answer(a, AlertDialog.BUTTON_POSITIVE);

		// Two tiles a side: red, blue, red, blue across (with three, x 15 would still be red).
		Bitmap saved = TestSupport.read(page);
		assertEquals(40, saved.getWidth());
		assertTrue(TestSupport.near(Color.RED, saved.getPixel(5, 5), 16));
		assertTrue(TestSupport.near(Color.BLUE, saved.getPixel(15, 5), 16));
		assertTrue(TestSupport.near(Color.RED, saved.getPixel(25, 15), 16));
		assertTrue(TestSupport.near(Color.BLUE, saved.getPixel(35, 15), 16));
		assertTrue(a.isFinishing());
	}

	@Test
	public void borderTakesThePickedColourAndWidthAndGrowsThePage() throws Exception {
		TestSupport.page(doc, 1, 40, 40);
		viewEditDistort a = open(viewEditDistort.class);
		hintThenList();

		choose(ImageEffects.getEffectNames(), "Border");
		pick(colourButtons().get(0), GREEN);
		a.dialogFactory.firstValue.setText("6");
		proceed();
		answer(a, AlertDialog.BUTTON_POSITIVE);

		Bitmap saved = TestSupport.read(page);
		assertEquals(52, saved.getWidth());
		assertEquals(52, saved.getHeight());
		assertTrue(TestSupport.near(Color.GREEN, saved.getPixel(2, 2), 16));
		assertTrue(TestSupport.near(Color.GREEN, saved.getPixel(49, 30), 16));
		assertTrue(TestSupport.near(TestSupport.TOP_LEFT, saved.getPixel(10, 10), 16));
		assertTrue(TestSupport.near(TestSupport.BOTTOM_RIGHT, saved.getPixel(40, 40), 16));
	}

	@Test
	public void reflectionTakesHeightGapAndColourInItsOrder() throws Exception {
		TestSupport.page(doc, 1, 40, 40);
		viewEditDistort a = open(viewEditDistort.class);
		hintThenList();

		choose(ImageEffects.getEffectNames(), "Reflection");
		a.dialogFactory.firstValue.setText("30");
		a.dialogFactory.secondValue.setText("10");
		pick(colourButtons().get(0), BLUE);
		proceed();
		answer(a, AlertDialog.BUTTON_POSITIVE);

		// 40 rows of page, a 10-row gap in the colour, then 30 rows of reflection (yellow fading to blue).
		Bitmap saved = TestSupport.read(page);
		assertEquals(80, saved.getHeight());
		assertTrue(TestSupport.near(Color.BLUE, saved.getPixel(30, 45), 16));
		assertTrue(Color.red(saved.getPixel(30, 52)) > 120);
	}

	@Test
	public void circleWithTheDialogPresetsGivesTheEffectsOwnDefaults() throws Exception {
		TestSupport.page(doc, 1, 40, 40);
		File original = new File(doc, "original.jpg");
		Files.copy(page.toPath(), original.toPath());
		viewEditDistort a = open(viewEditDistort.class);
		hintThenList();

		choose(ImageEffects.getEffectNames(), "Circle");
		proceed();
		answer(a, AlertDialog.BUTTON_POSITIVE);

		File expected = new File(doc, "expected.jpg");
		FileUtils.saveJpeg(new ImageEffects().applyEffect("Circle", AppUtils.decodeBitmap(original.getPath()), null), expected.getPath());
		assertArrayEquals(Files.readAllBytes(expected.toPath()), Files.readAllBytes(page.toPath()));
	}

	@Test
	public void mirrorTakesTheSideChosenInItsList() throws Exception {
		TestSupport.page(doc, 1, 40, 40);
		viewEditDistort a = open(viewEditDistort.class);
		hintThenList();

		choose(ImageEffects.getEffectNames(), "Mirror");
		// Robolectric's own selection hands the listener no row view; let the spinner lay out its row.
		System.setProperty("robolectric.useRealSpinnerSelection", "true");
		try {
			a.dialogFactory.typeSpinner.setSelection(2);
			shadowOf(Looper.getMainLooper()).idle();
		} finally {
			System.clearProperty("robolectric.useRealSpinnerSelection");
		}
		assertEquals("top", a.dialogFactory.selectedValue);
		proceed();
		answer(a, AlertDialog.BUTTON_POSITIVE);

		// "Top": the upside-down copy above the page, so the height doubles and blue comes first.
		Bitmap saved = TestSupport.read(page);
		assertEquals(40, saved.getWidth());
		assertEquals(80, saved.getHeight());
		assertTrue(TestSupport.near(TestSupport.BOTTOM_LEFT, saved.getPixel(5, 5), 16));
		assertTrue(TestSupport.near(TestSupport.TOP_LEFT, saved.getPixel(5, 45), 16));
	}

	@Test
	public void pixelateChangesOnlyTheShapeAndYesCopiesTheWorkPicture() throws Exception {
		TestSupport.page(doc, 1, 100, 100);
		byte[] before = Files.readAllBytes(page.toPath());
		viewEditDistortPartly a = openPartly();

		placeShape(a);

		// The result is in the work picture and on screen; the page itself waits for Yes.
		assertArrayEquals(before, Files.readAllBytes(page.toPath()));
		assertEquals(100, a.sourceBitmap.getWidth());
		Bitmap work = TestSupport.read(new File(DataAll.getInstance().workDir));
		assertTrue(TestSupport.near(TestSupport.BOTTOM_RIGHT, work.getPixel(47, 47), 16));

		a.resizeButton.performClick();
		answerLatest(AlertDialog.BUTTON_POSITIVE);
		Bitmap saved = TestSupport.read(page);
		// Inside the shape a red pixel takes its block's yellow; outside everything stays.
		assertTrue(TestSupport.near(TestSupport.BOTTOM_RIGHT, saved.getPixel(47, 47), 16));
		assertTrue(TestSupport.near(TestSupport.TOP_LEFT, saved.getPixel(25, 25), 16));
		assertTrue(TestSupport.near(TestSupport.TOP_LEFT, saved.getPixel(47, 25), 16));
		assertTrue(TestSupport.near(TestSupport.BOTTOM_LEFT, saved.getPixel(47, 80), 16));
		assertTrue(TestSupport.near(TestSupport.BOTTOM_RIGHT, saved.getPixel(80, 80), 16));
		assertTrue(a.isFinishing());
	}

	@Test
	public void partialNoLeavesThePageUnchanged() throws Exception {
		TestSupport.page(doc, 1, 100, 100);
		byte[] before = Files.readAllBytes(page.toPath());
		viewEditDistortPartly a = openPartly();

		placeShape(a);
		a.resizeButton.performClick();
		answerLatest(AlertDialog.BUTTON_NEGATIVE);

		assertArrayEquals(before, Files.readAllBytes(page.toPath()));
		assertTrue(a.isFinishing());
	}

	// --- driving the editors ---

	/** Centres the shape on the middle of the page, then sizes it to 40 x 40, then applies it. */
	private static void placeShape(viewEditDistortPartly a) {
		TestSupport.tap(a.imageView, a.startX + 50, a.startY + 50);
		a.resizeButton.performClick();
		TestSupport.tap(a.imageView, a.startX + 70, a.startY + 70);
		a.resizeButton.performClick();
		TestSupport.settle();
	}

	/** Starts an editor with the extras viewEdit's menu sends, and waits for its first load. */
	private <T extends Activity> T open(Class<T> editor) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), editor);
		intent.putExtra("_filename", "fx");
		intent.putExtra("_imagename", 1);
		T a = Robolectric.buildActivity(editor, intent).setup().get();
		TestSupport.settle();
		return a;
	}

	/** Starts the partial editor as DistortMenuItemClickListener does for Pixelate. */
	private viewEditDistortPartly openPartly() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), viewEditDistortPartly.class);
		intent.putExtra("_shapeT", 2);
		intent.putExtra("_effectT", 5);
		intent.putExtra("_width", 320);
		intent.putExtra("_height", 400);
		intent.putExtra("_filename", "fx");
		intent.putExtra("_imagename", 1);
		viewEditDistortPartly a = Robolectric.buildActivity(viewEditDistortPartly.class, intent).setup().get();
		TestSupport.settle();
		return a;
	}

	/** The effects editor first shows its hint; Continue brings the list. */
	private void hintThenList() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void choose(String[] names, String name) {
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(Arrays.asList(names).indexOf(name));
		TestSupport.settle();
	}

	/** Continue on the options dialog, then wait for the preview. */
	private void proceed() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestSupport.settle();
	}

	/** Back, then Yes or No in the closing question. */
	private void answer(Activity a, int button) {
		a.onBackPressed();
		answerLatest(button);
	}

	private void answerLatest(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		TestSupport.settle();
	}

	/** The colour buttons of the options dialog on screen, top to bottom. */
	/** Chooses a filter whose dialog has three colour buttons and picks red, green and blue on them. */
	private void chooseWithRedGreenBlue(String filter) {
		choose(FilterEffects.getFilterNames(), filter);
		List<Button> buttons = colourButtons();
		pick(buttons.get(0), RED);
		pick(buttons.get(1), GREEN);
		pick(buttons.get(2), BLUE);
		proceed();
	}

	private List<Button> colourButtons() {
		List<Button> found = new ArrayList<>();
		collect(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView(), found);
		return found;
	}

	private static void collect(View view, List<Button> found) {
		if (view instanceof Button && ((Button) view).getText().toString().startsWith("Select")) {
			found.add((Button) view);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), found);
			}
		}
	}

	/** Opens the colour picker, touches the ring at the angle, then taps the centre swatch. */
	private static void pick(Button button, int degrees) {
		button.performClick();
		Dialog picker = ShadowDialog.getLatestDialog();
		View wheel = ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
		double angle = Math.toRadians(degrees);
		TestSupport.tap(wheel, 100 + 84 * (float) Math.cos(angle), 100 + 84 * (float) Math.sin(angle));
		TestSupport.tap(wheel, 100, 100);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(picker.isShowing());
	}

	/** Page 1 as vertical stripes 20 pixels wide and 20 high, one a colour. */
	private void stripes(int... colors) throws IOException {
		Bitmap bitmap = Bitmap.createBitmap(20 * colors.length, 20, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < bitmap.getWidth(); x++) {
			for (int y = 0; y < bitmap.getHeight(); y++) {
				bitmap.setPixel(x, y, colors[x / 20]);
			}
		}
		TestSupport.writeJpeg(bitmap, page);
	}
}
