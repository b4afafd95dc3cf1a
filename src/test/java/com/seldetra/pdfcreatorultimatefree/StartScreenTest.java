/*
 * Drives the start screen viewStart and the screens it opens: the document list, welcome dialog,
 * New, Edit, Rename, Information, Delete, Open, Remove all, sorting, settings, help and the paid
 * notice. Documents are made as folders of 8 by 8 pages under the saved directory with a chosen
 * modification time. Helpers read list rows from the adapter's maps, tap rows, pick from the
 * option list of listDialogHelper, type into dialogHelper's field and read the latest alert
 * message. Clicks are followed by TestSupport.settle so listeners posted to the main looper have
 * run before assertions.
 */
package com.seldetra.pdfcreatorultimatefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The start screen's jobs, driven through viewStart and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

	/**
	 * Exact texts the app shows when a typed name is refused.
	 */
	private static final String EXISTS = "This filename already exists. Please try again.";
	private static final String INVALID = "You need to enter a valid filename. Please try again.";

	@Test
	public void listShowsARowPerDocumentNewestFirst() throws Exception {
		// beta gets the later time, so newest first puts it above alpha although alpha sorts first
		// by name.
		doc("alpha", 2, 1000000000000L);
		doc("beta", 1, 1200000000000L);
		viewStart activity = start();

		assertEquals(Arrays.asList("beta.pdf", "alpha.pdf"), rows(activity, "line1"));
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		// The second line says "page" for one and "pages" for more, followed by the folder's time
		// to the minute.
		assertEquals(Arrays.asList("[1 page] " + format.format(1200000000000L), "[2 pages] " + format.format(1000000000000L)),
				rows(activity, "line2"));
	}

	@Test
	public void welcomeDontShowAgainIsStoredAndKeepsItAway() {
		viewStart activity = start();
		AlertDialog welcome = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(welcome.isShowing());
		activity.dialogHelper.firstCheck.setChecked(true);
		press(welcome, AlertDialog.BUTTON_POSITIVE);
		assertTrue(prefs().getBoolean("mssg_startup1", false));

		// Counting shown dialogs before and after a second start proves the stored flag kept the
		// welcome from appearing.
		int shown = ShadowDialog.getShownDialogs().size();
		start();
		assertEquals(shown, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void newCreatesTheFolderAndOpensTheEditor() {
		viewStart activity = start();
		button(activity, "New").performClick();
		// The typed ".PDF" ending is dropped, as the folder check shows: a folder named Report is
		// created.
		answerName(activity, "Report.PDF");

		assertTrue(saved("Report").isDirectory());
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(viewEdit.class.getName(), intent.getComponent().getClassName());
		assertEquals("Report", intent.getStringExtra("_selected_item"));
	}

	@Test
	public void newRefusesAnExistingName() {
		TestSupport.doc("taken");
		viewStart activity = start();
		button(activity, "New").performClick();
		answerName(activity, "taken");

		assertEquals(EXISTS, latestMessage());
		// A refused name starts no activity.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void newRefusesAnEmptyName() {
		TestSupport.doc("other");
		viewStart activity = start();
		button(activity, "New").performClick();
		answerName(activity, "");

		assertEquals(INVALID, latestMessage());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void editOpensTheEditorOnTheDocument() throws Exception {
		doc("letter", 1, 1000000000000L);
		viewStart activity = start();
		tapRow(activity, "letter.pdf");
		choose(activity, "Edit");

		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(viewEdit.class.getName(), intent.getComponent().getClassName());
		assertEquals("letter", intent.getStringExtra("_selected_item"));
	}

	@Test
	public void renameMovesTheFolderAndTheListShowsTheNewName() throws Exception {
		// Rename moves the folder with its pages inside, and the list is rebuilt showing the new
		// name.
		doc("old", 1, 1000000000000L);
		viewStart activity = start();
		tapRow(activity, "old.pdf");
		choose(activity, "Rename");
		answerName(activity, "new");

		assertFalse(saved("old").exists());
		assertTrue(new File(saved("new"), "1.jpg").isFile());
		assertEquals(Arrays.asList("new.pdf"), rows(activity, "line1"));
	}

	@Test
	public void renameRefusesAnEmptyName() throws Exception {
		doc("keep", 1, 1000000000000L);
		viewStart activity = start();
		tapRow(activity, "keep.pdf");
		choose(activity, "Rename");
		answerName(activity, "");

		assertEquals(INVALID, latestMessage());
		assertTrue(saved("keep").isDirectory());
	}

	@Test
	public void informationShowsTheDocumentFacts() throws Exception {
		doc("info", 2, 1000000000000L);
		viewStart activity = start();
		tapRow(activity, "info.pdf");
		choose(activity, "Information");

		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(viewInfo.class.getName(), intent.getComponent().getClassName());
		// Robolectric records the intent without starting the activity, so viewInfo is built from
		// it here.
		viewInfo info = Robolectric.buildActivity(viewInfo.class, intent).setup().get();
		TestSupport.settle();
		List<String> texts = new ArrayList<>();
		texts(info.rootLayout, texts);
		// The expected size is the sum of the two page files, passed through the app's own
		// formatter.
		long size = new File(saved("info"), "1.jpg").length() + new File(saved("info"), "2.jpg").length();
		assertEquals(Arrays.asList("Filename: info",
				"Last changed: " + new SimpleDateFormat("yyyy-MM-dd hh:mm").format(saved("info").lastModified()),
				"Images: 2", "Estimated filesize: " + FileUtils.formatSize(size), "All files: 4",
				"Temp location: " + DataAll.getSavedDirectory(info) + "info/"), texts);
		// The progress dialog must be closed once the facts are shown.
		assertFalse(info.progressHelper.m_dialog.isShowing());
	}

	@Test
	public void deleteYesRemovesTheDocument() throws Exception {
		doc("gone", 1, 1000000000000L);
		viewStart activity = start();
		tapRow(activity, "gone.pdf");
		choose(activity, "Delete");
		press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);

		assertFalse(saved("gone").exists());
		assertEquals("The pdf has been deleted.", latestMessage());
		assertEquals(0, rows(activity, "line1").size());
	}

	@Test
	public void deleteNoKeepsTheDocument() throws Exception {
		doc("stay", 1, 1000000000000L);
		viewStart activity = start();
		tapRow(activity, "stay.pdf");
		choose(activity, "Delete");
		press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);

		assertTrue(new File(saved("stay"), "1.jpg").isFile());
		assertEquals(Arrays.asList("stay.pdf"), rows(activity, "line1"));
	}

	@Test
	public void openIsOfferedWhenThePdfExistsAndViewsIt() throws Exception {
		// Only made gets a 1.pdf, so Open should be offered for it alone; plain checks that the
		// entry is missing otherwise.
		doc("plain", 1, 1000000000000L);
		doc("made", 1, 1200000000000L);
		File pdf = new File(saved("made"), "1.pdf");
		try (FileOutputStream out = new FileOutputStream(pdf)) {
			out.write("%PDF-1.4\n".getBytes());
		}
		viewStart activity = start();
		tapRow(activity, "plain.pdf");
		assertFalse(options(activity).contains("Open"));
		// Closes the option list before tapping the next row.
		activity.dialog.dismiss();

		tapRow(activity, "made.pdf");
		choose(activity, "Open");
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("application/pdf", intent.getType());
		// The PDF is handed to a viewer through a file URI of its path.
		assertEquals("file://" + pdf.getPath(), intent.getData().toString());
	}

	@Test
	public void openWithoutAViewerSaysSo() throws Exception {
		doc("made", 1, 1000000000000L);
		// An empty 1.pdf is enough for Open to be offered.
		new FileOutputStream(new File(saved("made"), "1.pdf")).close();
		viewStart activity = start();
		// With activity checking on, starting an intent that no activity resolves throws, which
		// makes the app fall back to its message.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		tapRow(activity, "made.pdf");
		choose(activity, "Open");

		assertTrue(latestMessage(), latestMessage().startsWith("We couldn't find a PDF viewer on your device."));
	}

	@Test
	public void removeAllEmptiesTheList() throws Exception {
		doc("one", 1, 1000000000000L);
		doc("two", 1, 1200000000000L);
		viewStart activity = start();
		// 1001 is the menu item that asks to remove every document.
		shadowOf(activity).clickMenuItem(1001);
		press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);

		// The whole saved directory is deleted, not just its contents.
		assertFalse(new File(DataAll.getSavedDirectory(activity)).exists());
		assertEquals(0, rows(activity, "line1").size());
		assertNotNull(activity.listView.getParent());
		assertFalse(activity.progressHelper.m_dialog.isShowing());
	}

	@Test
	public void sortingOrderResortsAndIsKeptForTheNextStart() throws Exception {
		doc("b", 1, 1000000000000L);
		doc("a", 1, 1100000000000L);
		doc("c", 1, 1200000000000L);
		viewStart activity = start();
		assertEquals(Arrays.asList("c.pdf", "a.pdf", "b.pdf"), rows(activity, "line1"));
		// 1003 is the menu item that opens the sort choices.
		shadowOf(activity).clickMenuItem(1003);
		choose(activity, "Name ascending");

		assertEquals(Arrays.asList("a.pdf", "b.pdf", "c.pdf"), rows(activity, "line1"));
		assertEquals("nameasc", prefs().getString("start_sort", ""));
		// Overwrites the in-memory order, so the next start can only show name order if it read
		// the stored preference.
		DataAll.getInstance().sortOrder = "datedesc";
		assertEquals(Arrays.asList("a.pdf", "b.pdf", "c.pdf"), rows(start(), "line1"));
	}

	@Test
	public void settingsSaveStoresQualityAndMaxSize() {
		viewStart activity = start();
		button(activity, "Settings").performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		viewEditSettings settings = Robolectric.buildActivity(viewEditSettings.class, intent).setup().get();
		int width = DataAll.getInstance().maxImageWidth;
		// An empty max height makes the first Save refuse: the width is not applied and the screen
		// stays open.
		settings.maxWidthInput.setText("800");
		settings.maxHeightInput.setText("");
		button(settings, "Save").performClick();
		assertEquals(width, DataAll.getInstance().maxImageWidth);
		assertFalse(settings.isFinishing());

		settings.qualityInput.setText("55");
		settings.maxHeightInput.setText("640");
		button(settings, "Save").performClick();

		assertEquals(Arrays.asList(55, 800, 640), Arrays.asList(prefs().getInt("sett_quality", 0),
				prefs().getInt("sett_max_width", 0), prefs().getInt("sett_max_height", 0)));
		DataAll data = DataAll.getInstance();
		assertEquals(Arrays.asList(55, 800, 640), Arrays.asList(data.jpegQuality, data.maxImageWidth, data.maxImageHeight));
		assertTrue(settings.isFinishing());
	}

	@Test
	public void helpButtonsOpenEachServiceInTheStore() {
		viewHelp help = Robolectric.buildActivity(viewHelp.class).setup().get();
		List<String> opened = new ArrayList<>();
		// Button labels; the 4sshared button searches for "4shared mobile", as the expected list
		// shows.
		for (String name : new String[] {"DropBox", "Box", "Google Docs", "4sshared", "Evernote", "HiDrive"}) {
			button(help, name).performClick();
			Intent intent = shadowOf(help).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			// Records scheme and search term of each market URI.
			opened.add(intent.getData().getScheme() + " " + intent.getData().getQueryParameter("q"));
		}
		assertEquals(Arrays.asList("market DropBox", "market Box", "market Google Docs", "market 4shared mobile",
				"market Evernote", "market HiDrive"), opened);
	}

	@Test
	public void paidNoticeOpensThePaidEditionPage() {
		viewMoreFeatures notice = Robolectric.buildActivity(viewMoreFeatures.class).setup().get();
		button(notice, "Show on MarketPlace").performClick();

		Intent intent = shadowOf(notice).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.seldetra.pdfcreatorultimate", intent.getDataString());
	}

	@Test
	public void editorsNewFolderRefusesAnEmptyName() {
		TestSupport.doc("other");
		// An empty selected item makes viewEdit ask for a new folder name through fileChooser.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), viewEdit.class).putExtra("_selected_item", "");
		viewEdit editor = Robolectric.buildActivity(viewEdit.class, intent).setup().get();
		editor.fileChooser.firstValue.setText("");
		press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);

		assertEquals(INVALID, latestMessage());
	}

	// --- helpers ---

	private static File doc(String name, int pages, long modified) throws Exception {
		File dir = TestSupport.doc(name);
		for (int n = 1; n <= pages; n++) {
			TestSupport.page(dir, n, 8, 8);
		}
		// Set after the pages are written, because writing files into the folder updates its
		// modification time.
		dir.setLastModified(modified);
		return dir;
	}

	private static File saved(String name) {
		return new File(DataAll.getSavedDirectory(RuntimeEnvironment.getApplication()), name);
	}

	private static SharedPreferences prefs() {
		// Mode 0 is private mode; the app's own preferences file is read directly.
		return RuntimeEnvironment.getApplication().getSharedPreferences("myPrefs", 0);
	}

	private static viewStart start() {
		viewStart activity = Robolectric.buildActivity(viewStart.class).setup().get();
		TestSupport.settle();
		return activity;
	}

	private static List<String> rows(viewStart activity, String key) {
		List<String> out = new ArrayList<>();
		ListAdapter adapter = activity.listView.getAdapter();
		// A missing adapter, as before any document is listed, yields an empty list.
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			// Each row is a map: line1 holds the shown name, line2 the page count and date.
			out.add((String) ((Map) adapter.getItem(i)).get(key));
		}
		return out;
	}

	private static void tapRow(viewStart activity, String line1) {
		// The named row must be listed; indexOf gives -1 otherwise and getView fails.
		int position = rows(activity, "line1").indexOf(line1);
		ListView list = activity.listView;
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	private static List<String> options(viewStart activity) {
		List<String> out = new ArrayList<>();
		// Reads the option list that the tapped row opened.
		ListAdapter adapter = activity.listDialogHelper.listView.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			out.add((String) ((Map) adapter.getItem(i)).get("line1"));
		}
		return out;
	}

	private static void choose(viewStart activity, String option) {
		int position = options(activity).indexOf(option);
		ListView list = activity.listDialogHelper.listView;
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		TestSupport.settle();
	}

	/** Types the name into the shown filename dialog and presses its Ok. */
	private static void answerName(viewStart activity, String name) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		activity.dialogHelper.firstValue.setText(name);
		press(dialog, AlertDialog.BUTTON_POSITIVE);
	}

	/** Presses a dialog button; the dialog hands the click to its listener through the main looper. */
	private static void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		TestSupport.settle();
	}

	private static String latestMessage() {
		// String.valueOf turns a dialog without a message into "null" instead of throwing.
		return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	private static Button button(Activity activity, String text) {
		return TestSupport.button(activity.getWindow().getDecorView(), text);
	}

	private static void texts(View view, List<String> out) {
		// Collects every TextView, empty or hidden ones included, so the information test's list
		// must match the layout exactly.
		if (view instanceof TextView) {
			out.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}
}
