/*
 * Robolectric tests of viewEdit's page list. Each test builds a document folder, opens viewEdit on
 * it, drives its list dialogs, file browser and camera or gallery results, and then checks the
 * files on disk and the list adapter. pages makes page n (20 + 10n) pixels wide, so order can read
 * the arrangement back after deletes and moves. shoot and the Pictures provider answer camera and
 * media store requests, while walkTo and tap step through the file list of ImageEffectDialogs.
 * cameraAndStorage runs before each test, so the camera feature is present and storage is mounted
 * unless a test changes that.
 */
package com.seldetra.pdfcreatorultimatefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** viewEdit's page jobs: open, add (camera, gallery, browse, folder), replace, delete, move, preview, edit, scroll. */
@RunWith(RobolectricTestRunner.class)
public class DocumentPagesTest {

	/**
	 * Application context used for files, the content resolver and the package manager.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Runs before every test; withoutStorageTheInternalGalleryOpensAtOnce overrides the storage
	 * state afterwards.
	 */
	@Before
	public void cameraAndStorage() {
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	@Test
	public void openListsEveryPageInNumberOrderWithItsThumbnail() throws Exception {
		pages("ten", 10);
		viewEdit a = open("ten");

		assertEquals(10, a.listView.getAdapter().getCount());
		for (int i = 0; i < 10; i++) {
			Map<?, ?> row = (Map<?, ?>) a.listView.getAdapter().getItem(i);
			assertEquals("Page " + (i + 1), row.get("line1"));
			// Thumbnail width is the page width / 4: page i+1 is 30 + 10i wide, so page 1 gives 30
			// / 4 = 7 in integer division.
			assertEquals((30 + 10 * i) / 4, ((Bitmap) row.get("img_right")).getWidth());
		}
	}

	@Test
	public void emptyNameAsksForOneAndMakesTheFolder() {
		// An empty _selected_item makes viewEdit ask for a name; OK then creates saved/fresh with
		// an empty settings.txt.
		viewEdit a = open("");
		a.fileChooser.firstValue.setText("fresh");
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestSupport.settle();

		File settings = new File(app.getFilesDir(), "saved/fresh/settings.txt");
		assertTrue(settings.isFile());
		assertEquals(0, settings.length());
		assertEquals("fresh", a.selectedItem);
	}

	@Test
	public void cancellingTheNameDialogClosesTheScreen() {
		viewEdit a = open("");
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		TestSupport.settle();
		assertTrue(a.isFinishing());
	}

	@Test
	public void cameraPictureBecomesTheNextPageFittedIntoTheMaxSize() throws Exception {
		File doc = pages("cam", 1);
		new File(doc, "1.pdf").createNewFile();
		DataAll.getInstance().maxImageWidth = 400; // max width and height, as Settings sets them
		DataAll.getInstance().maxImageHeight = 300;
		viewEdit a = open("cam");

		add(a, "Camera");
		shoot(a, 800, 800);

		// An 800 x 800 shot fitted into 400 x 300: the height limit gives factor 300/800, so both
		// sides become 300.
		assertSize(300, 300, new File(doc, "2.jpg"));
		Bitmap thumb = TestSupport.read(new File(doc, "2_thumb.jpg"));
		assertTrue(thumb.getWidth() <= 100 && thumb.getHeight() <= 100);
		// The earlier 1.pdf must be gone once a page is added.
		assertFalse(new File(doc, "1.pdf").exists());
		assertEquals(2, a.listView.getAdapter().getCount());
	}

	@Test
	public void galleryPictureIsFoundThroughMediaStore() throws Exception {
		// Registers Pictures under the media store authority so the picked Uri resolves to the
		// inserted file path.
		Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
		ContentValues row = new ContentValues();
		row.put(MediaStore.Images.Media.DATA, picture(new File(app.getCacheDir(), "dcim/p.jpg"), 60, 40).getPath());
		// insert returns a Uri ending in /1, which query later maps back to p.jpg.
		Uri picked = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
		TestSupport.doc("gal");
		viewEdit a = open("gal");

		add(a, "Pictures gallery");
		// External gallery is offered because cameraAndStorage mounted the storage.
		choose(a, "External gallery");
		ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
		// Hands the inserted row's Uri back as the pick result.
		shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
		TestSupport.settle();

		assertSize(60, 40, new File(TestSupport.doc("gal"), "1.jpg"));
		assertEquals(1, a.listView.getAdapter().getCount());
	}

	@Test
	public void withoutStorageTheInternalGalleryOpensAtOnce() {
		// With external storage removed, the gallery row starts the internal media pick at once,
		// with no source list.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		TestSupport.doc("int");
		viewEdit a = open("int");

		add(a, "Pictures gallery");
		Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals(MediaStore.Images.Media.INTERNAL_CONTENT_URI, pick.getData());
	}

	@Test
	public void browsedImageIsImported() throws Exception {
		File dir = new File(app.getCacheDir(), "pictures");
		File photo = picture(new File(dir, "photo.jpg"), 50, 70);
		File doc = pages("browse", 1);
		viewEdit a = open("browse");

		add(a, "Browse for image");
		// Steps down from the browser's start folder to the pictures folder one level per tap.
		walkTo(a.fileChooser, dir.getAbsolutePath());
		tap(a.fileChooser, photo.getPath());
		TestSupport.settle();

		assertSize(50, 70, new File(doc, "2.jpg"));
		assertTrue(new File(doc, "2_thumb.jpg").isFile());
		assertEquals(2, a.listView.getAdapter().getCount());
	}

	@Test
	public void browsedFileThatIsGoneGivesTheNoImageMessage() throws Exception {
		File dir = new File(app.getCacheDir(), "pictures");
		File photo = picture(new File(dir, "gone.jpg"), 50, 70);
		File doc = pages("gone", 1);
		viewEdit a = open("gone");

		add(a, "Browse for image");
		walkTo(a.fileChooser, dir.getAbsolutePath());
		// Deleted after the browser listed it, so the tap selects a path that no longer exists.
		assertTrue(photo.delete());
		tap(a.fileChooser, photo.getPath());
		TestSupport.settle();

		assertEquals("No image was selected", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertFalse(new File(doc, "2.jpg").exists());
	}

	@Test
	public void selectedFolderImportsEveryImageInNameOrder() throws Exception {
		File dir = new File(app.getCacheDir(), "scans");
		picture(new File(dir, "b.png"), 30, 20);
		picture(new File(dir, "a.jpg"), 20, 30);
		picture(new File(dir, "c.jpeg"), 40, 10);
		// A subfolder image and notes.txt are not imported, so exactly three pages are added.
		picture(new File(dir, "sub/z.jpg"), 10, 10);
		new FileOutputStream(new File(dir, "notes.txt")).close();
		File doc = pages("folder", 1);
		viewEdit a = open("folder");

		add(a, "Select a folder");
		walkTo(a.fileChooser, dir.getAbsolutePath());
		// OK imports the folder the browser currently shows.
		a.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestSupport.settle();

		// Imported in name order a, b, c: pages 2 to 4 are 20 x 30, 30 x 20 and 40 x 10.
		assertSize(20, 30, new File(doc, "2.jpg"));
		assertSize(30, 20, new File(doc, "3.jpg"));
		assertSize(40, 10, new File(doc, "4.jpg"));
		assertTrue(new File(doc, "4_thumb.jpg").isFile());
		assertFalse(new File(doc, "5.jpg").exists());
		assertEquals(4, a.listView.getAdapter().getCount());
	}

	@Test
	public void folderWithoutImagesReportsItAndKeepsThePdf() throws Exception {
		File dir = new File(app.getCacheDir(), "texts");
		dir.mkdirs();
		new FileOutputStream(new File(dir, "notes.txt")).close();
		File doc = pages("kept", 1);
		new File(doc, "1.pdf").createNewFile();
		viewEdit a = open("kept");

		add(a, "Select a folder");
		walkTo(a.fileChooser, dir.getAbsolutePath());
		a.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestSupport.settle();

		assertEquals("No valid folder was selected. Make sure the folder contains valid images.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// The PDF stays because no page was added.
		assertTrue(new File(doc, "1.pdf").exists());
	}

	@Test
	public void replaceOverwritesThePageAndItsThumbnail() throws Exception {
		File doc = pages("rep", 2);
		viewEdit a = open("rep");

		// Row 1 is page 2; Replace then takes Camera as the new source.
		pageMenu(a, 1, "Replace");
		choose(a, "Camera");
		shoot(a, 90, 60);

		// Page 1 keeps its 30 x 20 size, and page 2 and its thumbnail both take the 90 x 60 shot's
		// size.
		assertSize(30, 20, new File(doc, "1.jpg"));
		assertSize(90, 60, new File(doc, "2.jpg"));
		assertSize(90, 60, new File(doc, "2_thumb.jpg"));
		assertFalse(new File(doc, "3.jpg").exists());
		assertEquals(2, a.listView.getAdapter().getCount());
	}

	@Test
	public void deleteMovesLaterPagesDownWithTheirFiles() throws Exception {
		File doc = pages("del", 4);
		// A settings file for page 3, expected to follow its picture and become 2.txt.
		write(new File(doc, "3.txt"), "width@####@500!()()()()!");
		viewEdit a = open("del");

		pageMenu(a, 1, "Delete");
		TestSupport.settle();

		// Deleting row 1 (page 2) leaves old pages 1, 3 and 4, renumbered 1 to 3.
		assertEquals(Arrays.asList(1, 3, 4), order(doc));
		assertEquals("width@####@500!()()()()!", new String(java.nio.file.Files.readAllBytes(new File(doc, "2.txt").toPath())));
		assertFalse(new File(doc, "4.jpg").exists() || new File(doc, "4_thumb.jpg").exists());
		assertEquals(3, a.listView.getAdapter().getCount());
	}

	@Test
	public void moveNextToANeighbourKeepsEveryPage() throws Exception {
		File doc = pages("near", 4);
		viewEdit a = open("near");

		// Moving page 2 below page 3 swaps them (1,3,2,4); moving the new page 3 above page 2
		// restores the order.
		move(a, 2, 3, "Move below the selected page");
		assertEquals(Arrays.asList(1, 3, 2, 4), order(doc));
		move(a, 3, 2, "Move above the selected page");
		assertEquals(Arrays.asList(1, 2, 3, 4), order(doc));
		assertEquals(4, a.listView.getAdapter().getCount());
	}

	@Test
	public void moveFurtherAwayShiftsThePagesBetween() throws Exception {
		File doc = pages("far", 4);
		viewEdit a = open("far");

		// Page 4 above page 1 shifts pages 1 to 3 down one place: 4,1,2,3.
		move(a, 4, 1, "Move above the selected page");
		assertEquals(Arrays.asList(4, 1, 2, 3), order(doc));
		move(a, 1, 4, "Move below the selected page");
		assertEquals(Arrays.asList(1, 2, 3, 4), order(doc));
	}

	@Test
	public void previewShowsThePageAndAPinchZoomsIt() throws Exception {
		pages("pre", 2);
		viewEdit a = open("pre");

		pageMenu(a, 1, "Preview");
		Intent intent = shadowOf(a).getNextStartedActivity();
		// Builds the preview from the intent viewEdit started, since Robolectric records the start
		// but does not launch it.
		viewEditPreview p = Robolectric.buildActivity(viewEditPreview.class, intent).setup().get();
		// Clicks the positive button of the dialog the preview shows first.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestSupport.settle();

		Bitmap shown = ((BitmapDrawable) p.previewView.getDrawable()).getBitmap();
		// Row 1 is page 2, which is 40 x 20 pixels.
		assertEquals(40, shown.getWidth());
		assertEquals(20, shown.getHeight());
		p.previewView.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
		// The second finger lands 100 px from the first and then moves to 200 px: the spacing
		// doubles, so the matrix scale must be 2.
		p.previewView.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100));
		p.previewView.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 100, 300, 100));
		float[] m = new float[9];
		p.previewView.getImageMatrix().getValues(m);
		assertEquals(2f, m[Matrix.MSCALE_X], 0.001f);
		assertEquals(2f, m[Matrix.MSCALE_Y], 0.001f);
	}

	@Test
	public void editMenuOpensTheEditorsOnThatPageAndDemoEntriesTheNotice() throws Exception {
		pages("edit", 3);
		viewEdit a = open("edit");

		Class<?>[] editors = { viewEditCrop.class, viewEditRotate.class, viewEditBrightness.class, viewMoreFeatures.class };
		String[] entries = { "Crop", "Rotate", "Brightness", "Flip" };
		for (int i = 0; i < entries.length; i++) {
			pageMenu(a, 1, "Edit");
			choose(a, entries[i]);
			Intent started = shadowOf(a).getNextStartedActivity();
			assertEquals(editors[i].getName(), started.getComponent().getClassName());
			// Only the first three editors are checked for extras; Flip opens viewMoreFeatures.
			if (i < 3) {
				assertEquals("edit", started.getStringExtra("_filename"));
				// Row 1 is sent as _imagename 2, because page numbers start at 1.
				assertEquals(2, started.getIntExtra("_imagename", 0));
			}
		}
	}

	@Test
	public void menuScrollsToBottomAndTop() throws Exception {
		pages("long", 10);
		viewEdit a = open("long");
		assertTrue("page list height " + a.listView.getHeight(), a.listView.getHeight() > 0);
		assertEquals(0, a.listView.getFirstVisiblePosition());

		// Menu 1002 scrolls to the last page, and 1001 back to the first.
		shadowOf(a).clickMenuItem(1002);
		TestSupport.settle();
		assertEquals(9, a.listView.getLastVisiblePosition());
		assertTrue(a.listView.getFirstVisiblePosition() > 0);
		shadowOf(a).clickMenuItem(1001);
		TestSupport.settle();
		assertEquals(0, a.listView.getFirstVisiblePosition());
	}

	// ---- driving the screen

	private static viewEdit open(String name) {
		// _selected_item names the document folder, and an empty name makes viewEdit ask for one.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), viewEdit.class).putExtra("_selected_item", name);
		viewEdit a = Robolectric.buildActivity(viewEdit.class, intent).setup().get();
		TestSupport.settle();
		return a;
	}

	/** Taps Add, then the source row. */
	private static void add(viewEdit a, String source) {
		TestSupport.button(a.mainLayout, "Add").performClick();
		choose(a, source);
	}

	/** Taps page row pos, then the row of the menu (or move choice) that it opens. */
	private static void pageMenu(viewEdit a, int pos, String entry) {
		// performItemClick needs a row view, so one is built from the adapter.
		a.listView.performItemClick(a.listView.getAdapter().getView(pos, null, a.listView), pos, pos);
		choose(a, entry);
	}

	/** Taps the row with this title in the list dialog shown last. */
	private static void choose(viewEdit a, String title) {
		// Searches only the list built by listDialogHelper, whose rows are maps titled by line1.
		ListView list = a.listDialogHelper.listView;
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (title.equals(((Map<?, ?>) list.getAdapter().getItem(i)).get("line1"))) {
				list.performItemClick(null, i, i);
				TestSupport.settle();
				return;
			}
		}
		throw new AssertionError("no row " + title);
	}

	private static void move(viewEdit a, int page, int target, String where) {
		// List rows are 0-based and page numbers 1-based, hence page - 1 and target - 1.
		pageMenu(a, page - 1, "Move");
		pageMenu(a, target - 1, where);
	}

	/** Writes a picture where the camera was told to, and hands the camera's result back. */
	private static void shoot(viewEdit a, int width, int height) throws IOException {
		ShadowActivity.IntentForResult capture = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
		// EXTRA_OUTPUT is where viewEdit asked the camera to write, so the picture is written
		// there before the result arrives.
		Uri out = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		picture(new File(out.getPath()), width, height);
		// The result carries no data intent, so the page must come from the file just written.
		shadowOf(a).receiveResult(capture.intent, Activity.RESULT_OK, null);
		TestSupport.settle();
	}

	/** Walks the file browser from its folder down to target, one row per level. */
	private static void walkTo(ImageEffectDialogs browser, String target) {
		// Each pass taps the longest listed path that is target or one of its ancestors and is
		// longer than currentPath; for example, from the cache folder it picks cache/pictures.
		while (!browser.currentPath.equals(target)) {
			String next = null;
			for (Object o : browser.paths) {
				String p = (String) o;
				if ((target.equals(p) || target.startsWith(p + "/")) && p.length() > browser.currentPath.length()
						&& (next == null || p.length() > next.length())) {
					next = p;
				}
			}
			// Fails instead of looping forever when no listed path leads closer.
			assertNotNull("no way from " + browser.currentPath + " to " + target, next);
			tap(browser, next);
		}
	}

	private static void tap(ImageEffectDialogs browser, String path) {
		// paths and fileList share row order, so the index in paths is the row to click.
		int row = browser.paths.indexOf(path);
		assertTrue(path, row >= 0);
		browser.fileList.performItemClick(null, row, row);
	}

	private static MotionEvent touch(int action, float... xy) {
		// xy holds one x,y pair per pointer, and pointer ids run from 0 to n-1.
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// Down time, event time and meta state are 0, and pressure and size are 1.
		return MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
	}

	// ---- files

	/** A document whose page n is (20 + 10n) x 20 pixels, so each page is known by its width. */
	private static File pages(String name, int count) throws IOException {
		File doc = TestSupport.doc(name);
		for (int n = 1; n <= count; n++) {
			TestSupport.page(doc, n, 20 + 10 * n, 20);
		}
		return doc;
	}

	/** The old page numbers in the document's order, read from the widths; thumbnails must follow their page. */
	private static List<Integer> order(File doc) {
		List<Integer> order = new ArrayList<>();
		// Walks 1.jpg, 2.jpg and onward until a number is missing, so a gap ends the list.
		for (int n = 1; new File(doc, n + ".jpg").exists(); n++) {
			Bitmap page = TestSupport.read(new File(doc, n + ".jpg"));
			assertNotNull(n + ".jpg holds no picture", page);
			int width = page.getWidth();
			// The thumbnail must be page width / 4, which shows it moved along with its page.
			assertEquals(width / 4, TestSupport.read(new File(doc, n + "_thumb.jpg")).getWidth());
			// Width 50 gives (50 - 20) / 10 = old page 3.
			order.add((width - 20) / 10);
		}
		for (String name : doc.list()) {
			// Any name containing X fails the test.
			assertFalse(name, name.contains("X"));
		}
		return order;
	}

	private static File picture(File file, int width, int height) throws IOException {
		file.getParentFile().mkdirs();
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		// Filled with TestSupport.TOP_LEFT; only the size matters to these tests.
		bitmap.eraseColor(TestSupport.TOP_LEFT);
		try (FileOutputStream out = new FileOutputStream(file)) {
			// Names ending in .png are written as PNG, and every other name as JPEG at quality 90.
			bitmap.compress(file.getName().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
		}
		return file;
	}

	private static void write(File file, String text) throws IOException {
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(text.getBytes("UTF-8"));
		}
	}

	private static void assertSize(int width, int height, File file) {
		Bitmap b = TestSupport.read(file);
		assertNotNull(file.getName(), b);
		assertEquals(file.getName(), width + "x" + height, b.getWidth() + "x" + b.getHeight());
	}

	/** The media store as the gallery fills it: each inserted row keeps its file path in DATA. */
	public static final class Pictures extends ContentProvider {
		/**
		 * Rows in insert order; row id k is paths index k - 1.
		 */
		private final List<String> paths = new ArrayList<>();

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			paths.add(values.getAsString(MediaStore.Images.Media.DATA));
			return ContentUris.withAppendedId(uri, paths.size());
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
			MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });
			// Projection and selection are ignored: one DATA row is returned for the Uri's id, so
			// an id of 2 gives the second inserted path.
			cursor.addRow(new Object[] { paths.get((int) ContentUris.parseId(uri) - 1) });
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			// getType, delete and update return null or 0; only insert and query hold rows.
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}
}
