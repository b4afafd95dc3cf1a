/*
 * Robolectric tests that drive the document screen's Save/Send flow by clicking its buttons and
 * answering its dialogs, then check the files, intents, clipboard and preferences it leaves
 * behind. Built PDFs are read back by the Pdf helper, which checks the file's structure and
 * decodes each page picture. Sending goes to the Server helper, a local HTTP endpoint that records
 * one POST. Each test first creates its own document folder through TestSupport and opens the
 * screen on it, so a test depends only on the state it sets up itself.
 */
package com.seldetra.pdfcreatorultimatefree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.Button;

import com.seldetra.pdf.PdfDocumentInfo;
import com.seldetra.pdf.PdfWriter;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Issue 5: create the PDF, share it, save it, send it to one's own server, document info and page settings. */
@RunWith(RobolectricTestRunner.class)
public class PdfJobsTest {

	/** Bytes that a charset round trip would damage. */
	private static final byte[] PDF = "%PDF-1.4\n%\u00f2\u00f3\u00f4\u00f5\u00f6\nbody\n%%EOF\n".getBytes(StandardCharsets.ISO_8859_1);

	@Test
	public void saveSendWithoutPagesShowsError() {
		// The folder exists but holds no page, so Save/Send must stop before asking anything.
		TestSupport.doc("empty");
		viewEdit activity = open("empty");
		click(activity, "Save/Send");
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("at least one page"));
		// A null dialog shows that the share menu was never built.
		assertNull(activity.dialog);
	}

	@Test
	public void choiceNoBuildsNothing() throws Exception {
		File doc = TestSupport.doc("no");
		TestSupport.page(doc, 1, 40, 30);
		viewEdit activity = open("no");
		click(activity, "Save/Send");
		// A document with a page but no 1.pdf first gets the "Choice" question; No must leave the
		// folder without a PDF.
		AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Choice", shadowOf(choice).getTitle().toString());
		choice.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		TestSupport.settle();
		assertFalse(new File(doc, "1.pdf").exists());
		assertNull(activity.dialog);
	}

	@Test
	public void choiceYesBuildsValidPdfInPageOrderAndOpensShareMenu() throws Exception {
		File doc = TestSupport.doc("report");
		TestSupport.page(doc, 1, 80, 60);
		TestSupport.page(doc, 2, 60, 80);
		// Page 10 sorts before 2 as text, so this set checks that pages are ordered by number and
		// not by name.
		TestSupport.page(doc, 10, 50, 50);
		viewEdit activity = open("report");
		click(activity, "Save/Send");
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestSupport.settle();

		Pdf pdf = new Pdf(new File(doc, "1.pdf"));
		// The /Pages object must report exactly the three written pages.
		assertEquals("/Count 3", find(pdf.text, "/Type /Pages\n (/Count \\d+)").get(0));
		// No page or document size: each page takes its picture's size, in number order 1, 2, 10.
		assertEquals(List.of("80 60", "60 80", "50 50"), find(pdf.text, "/MediaBox \\[ 0 0 (\\d+ \\d+) \\]"));
		// Pdf fills imageSizes from each image stream's /Width and /Height; the pixel checks allow
		// a tolerance of 40 because the pictures pass through JPEG.
		assertEquals(List.of("80x60", "60x80", "50x50"), pdf.imageSizes);
		assertTrue(TestSupport.near(TestSupport.TOP_LEFT, pdf.images.get(0).getPixel(5, 5), 40));
		assertTrue(TestSupport.near(TestSupport.BOTTOM_RIGHT, pdf.images.get(0).getPixel(75, 55), 40));
		// No paddings: centred, which for a page of the picture's size is 0 0.
		assertEquals(List.of("80 0 0 60 0 0", "60 0 0 80 0 0", "50 0 0 50 0 0"), find(pdf.text, "q\n(.*) cm\n"));

		// After a build, Yes goes straight on to the share menu, whose rows 0 and 2 are checked by
		// their display text.
		assertTrue(activity.dialog.isShowing());
		assertEquals("Share it", activity.listDialogHelper.getDisplayText(0));
		assertEquals("Send to own server", activity.listDialogHelper.getDisplayText(2));
	}

	@Test
	public void existingPdfOpensShareMenuAtOnce() throws Exception {
		viewEdit activity = shareMenu("ready");
		assertTrue(activity.dialog.isShowing());
		assertEquals("Save", activity.listDialogHelper.getDisplayText(1));
		// The bytes stay exactly PDF, so an existing 1.pdf is offered as it is and is not rebuilt.
		assertArrayEquals(PDF, Files.readAllBytes(new File(TestSupport.doc("ready"), "1.pdf").toPath()));
	}

	@Test
	public void shareCopiesPdfToExternalStorageAndOpensChooser() throws Exception {
		// Sharing copies to external storage, so the storage state must read as mounted first.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		viewEdit activity = shareMenu("shared");
		menu(activity, "Share it");

		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("application/pdf", send.getType());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals("file", stream.getScheme());
		File copy = new File(stream.getPath());
		// The copy is named after the document, here shared.pdf, inside the pdfcreatorultimate
		// folder.
		assertEquals(new File(Environment.getExternalStorageDirectory(), "pdfcreatorultimate/shared.pdf").getAbsolutePath(), copy.getAbsolutePath());
		assertArrayEquals(PDF, Files.readAllBytes(copy.toPath()));
	}

	@Test
	public void saveCopiesPdfIntoBrowsedFolder() throws Exception {
		File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "exports");
		folder.mkdirs();
		viewEdit activity = shareMenu("letter");
		menu(activity, "Save");
		browseTo(activity, folder);
		// The name field starts with the document name; the saved file gets .pdf appended, so
		// "copy" becomes copy.pdf.
		assertEquals("letter", activity.fileChooser.nameField.getText().toString());
		activity.fileChooser.nameField.setText("copy");
		activity.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestSupport.settle();

		assertArrayEquals(PDF, Files.readAllBytes(new File(folder, "copy.pdf").toPath()));
		assertEquals("Done", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	@Test
	public void saveOverExistingFileAsksFirst() throws Exception {
		File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "exports");
		folder.mkdirs();
		File target = new File(folder, "letter.pdf");
		Files.write(target.toPath(), new byte[] { 1, 2, 3 });
		viewEdit activity = withPdf("letter");

		// The first pass answers No and the three-byte file must survive; the second answers Yes
		// and must replace it. Each pass starts again from Save/Send.
		for (int answer : new int[] { AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE }) {
			click(activity, "Save/Send");
			menu(activity, "Save");
			browseTo(activity, folder);
			activity.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			TestSupport.settle();
			AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Overwrite", shadowOf(ask).getTitle().toString());
			ask.getButton(answer).performClick();
			TestSupport.settle();
			if (answer == AlertDialog.BUTTON_NEGATIVE) {
				assertArrayEquals(new byte[] { 1, 2, 3 }, Files.readAllBytes(target.toPath()));
			}
		}
		assertArrayEquals(PDF, Files.readAllBytes(target.toPath()));
	}

	@Test
	public void sendToOwnServerPostsPdfAndKeepsUrl() throws Exception {
		// The server's reply text stands for the address of the stored file, and the test expects
		// it on the clipboard.
		Server server = new Server("http://example.test/stored/1");
		try {
			viewEdit activity = shareMenu("sent");
			PostToServerState state = openPostDialog(activity);
			// A fresh application has no stored address, so the field starts empty.
			assertEquals("", state.urlField.getText().toString());
			state.urlField.setText(server.url);
			state.saveCheckBox.setChecked(true);
			upload(state);

			assertEquals("POST", server.method);
			assertTrue(server.contentType, server.contentType.startsWith("multipart/form-data; boundary="));
			String body = new String(server.body.toByteArray(), StandardCharsets.ISO_8859_1);
			assertTrue(body, body.contains("Content-Disposition: form-data; name=\"data_file\"; filename=\"file.pdf\""));
			assertTrue(body.contains(new String(PDF, StandardCharsets.ISO_8859_1)));
			ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
			assertEquals("http://example.test/stored/1", clipboard.getText().toString());
			SharedPreferences prefs = activity.getSharedPreferences("myPrefs", 0);
			// With the box ticked, both the address and the flag are written to "myPrefs".
			assertEquals(server.url, prefs.getString("up_posttoserver_url", ""));
			assertTrue(prefs.getBoolean("up_posttoserver_save", false));
		} finally {
			server.stop();
		}
	}

	@Test
	public void sendWithBoxUntickedClearsStoredUrl() throws Exception {
		Server server = new Server("ok");
		try {
			// The address is stored before the screen opens, so the dialog must show it and the
			// ticked box; commit writes it at once.
			RuntimeEnvironment.getApplication().getSharedPreferences("myPrefs", 0).edit()
					.putString("up_posttoserver_url", server.url).putBoolean("up_posttoserver_save", true).commit();
			viewEdit activity = shareMenu("again");
			PostToServerState state = openPostDialog(activity);
			assertEquals(server.url, state.urlField.getText().toString());
			assertTrue(state.saveCheckBox.isChecked());
			state.saveCheckBox.setChecked(false);
			upload(state);

			assertEquals("POST", server.method);
			SharedPreferences prefs = activity.getSharedPreferences("myPrefs", 0);
			// The default "x" is returned only when the key is absent, so reading "" proves the
			// key was rewritten as an empty string.
			assertEquals("", prefs.getString("up_posttoserver_url", "x"));
			assertFalse(prefs.getBoolean("up_posttoserver_save", true));
		} finally {
			server.stop();
		}
	}

	@Test
	public void documentInformationReachesPdfInfo() throws Exception {
		File doc = TestSupport.doc("info");
		TestSupport.page(doc, 1, 40, 30);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), viewEditDocInfo.class).putExtra("_filename", "info");
		viewEditDocInfo screen = Robolectric.buildActivity(viewEditDocInfo.class, intent).setup().get();
		screen.producerField.setText("Prod");
		screen.subjectField.setText("Subj");
		// The parenthesis must come out escaped as \( inside the PDF string.
		screen.authorField.setText("Ann (Author");
		// The emoji is a surrogate pair; the expected Info text holds a single "?" in its place.
		screen.titleField.setText("Beach \uD83D\uDE00");
		screen.creatorField.setText("Crea");
		screen.keywordsField.setText("k1 k2");
		click(screen, "Save");
		assertTrue(screen.isFinishing());

		Pdf pdf = build("info");
		// The Info dictionary is object 1, so everything before "2 0 obj" belongs to it.
		String info = pdf.text.substring(0, pdf.text.indexOf("2 0 obj"));
		assertTrue(info, info.contains("/Producer (Prod)\n/Subject (Subj)\n/Author (Ann \\(Author)\n"
				+ "/Title (Beach ?)\n/Creator (Crea)\n/Keywords (k1 k2)\n>>\nendobj\n"));
		// The date must be "D:", fourteen digits and a trailing Z.
		assertTrue(info, Pattern.compile("/CreationDate \\(D:\\d{14}Z\\)").matcher(info).find());
	}

	@Test
	public void failedWriteReachesTheCaller() throws Exception {
		PdfWriter writer = new PdfWriter(null);
		writer.setSettings(new PdfDocumentInfo());
		// The stream is closed before use, so any write to it fails; the test expects writePdf to
		// throw that IOException.
		FileOutputStream closed = new FileOutputStream(File.createTempFile("closed", ".pdf"));
		closed.close();
		assertThrows(IOException.class, () -> writer.writePdf(closed));
	}

	@Test
	public void documentLayoutAndPageSettingsReachMediaBoxAndPlacement() throws Exception {
		File doc = TestSupport.doc("layout");
		TestSupport.page(doc, 1, 80, 60);
		// This picture is larger than the 300 x 400 page set below, so it has to shrink:
		// min(270/540, 380/360) is 0.5, which gives 270 x 180.
		TestSupport.page(doc, 2, 540, 360);
		// The image name "settings" opens the layout for the whole document, as the results for
		// page 1 show.
		viewEditPageSettings layout = pageSettings("layout", "settings");
		// Robolectric's own setSelection calls the listener with no view; the real one passes the row.
		System.setProperty("robolectric.useRealSpinnerSelection", "true");
		try {
			// Row 9 fills the width and height fields with 595 and 842.
			layout.pageSizeSpinner.setSelection(9);
			shadowOf(Looper.getMainLooper()).idle();
		} finally {
			System.clearProperty("robolectric.useRealSpinnerSelection");
		}
		assertEquals("595", layout.widthField.getText().toString());
		assertEquals("842", layout.heightField.getText().toString());
		layout.paddingTopField.setText("20");
		layout.paddingLeftField.setText("30");
		click(layout, "Save");
		assertTrue(layout.isFinishing());
		viewEditPageSettings page = pageSettings("layout", "2");
		page.widthField.setText("300");
		page.heightField.setText("400");
		click(page, "Save");

		// For page 1, y is 842 - 60 - 20 = 762; for page 2 it is 400 - 180 - 20 = 200.
		Pdf pdf = build("layout");
		// Page 1 takes the document's A4, page 2 its own size; both the document's paddings.
		assertEquals(List.of("595 842", "300 400"), find(pdf.text, "/MediaBox \\[ 0 0 (\\d+ \\d+) \\]"));
		// Page 2's picture is scaled into 270 x 380 (300 - 30, 400 - 20).
		assertEquals(List.of("80x60", "270x180"), pdf.imageSizes);
		// Left padding gives x; y is height - picture height - top padding.
		assertEquals(List.of("80 0 0 60 30 762", "270 0 0 180 30 200"), find(pdf.text, "q\n(.*) cm\n"));
	}

	// ---- driving the app

	private static viewEdit open(String doc) {
		// The document screen finds its folder through the "_selected_item" extra.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), viewEdit.class).putExtra("_selected_item", doc);
		viewEdit activity = Robolectric.buildActivity(viewEdit.class, intent).setup().get();
		TestSupport.settle();
		return activity;
	}

	/** A document with one page and a 1.pdf, open. */
	private static viewEdit withPdf(String name) throws IOException {
		File doc = TestSupport.doc(name);
		TestSupport.page(doc, 1, 40, 30);
		// Writing PDF as 1.pdf makes Save/Send skip the build and open the share menu.
		Files.write(new File(doc, "1.pdf").toPath(), PDF);
		return open(name);
	}

	/** The same, its share menu open. */
	private static viewEdit shareMenu(String name) throws IOException {
		viewEdit activity = withPdf(name);
		click(activity, "Save/Send");
		return activity;
	}

	private static Pdf build(String name) throws IOException {
		viewEdit activity = open(name);
		click(activity, "Save/Send");
		// Yes on the "Choice" question starts the build, and settle waits for it before the file
		// is read.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestSupport.settle();
		return new Pdf(new File(TestSupport.doc(name), "1.pdf"));
	}

	private static viewEditPageSettings pageSettings(String doc, String image) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), viewEditPageSettings.class)
				.putExtra("_filename", doc).putExtra("_imagename", image);
		viewEditPageSettings screen = Robolectric.buildActivity(viewEditPageSettings.class, intent).setup().get();
		// Idling the main looper runs the work the screen posted during setup before the test
		// edits its fields.
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	private static void menu(viewEdit activity, String entry) {
		// Entries are matched by their display text, and the click passes no row view; an entry
		// that is not found fails the test with its own name.
		for (int i = 0; i < activity.listDialogHelper.items.length; i++) {
			if (activity.listDialogHelper.getDisplayText(i).equals(entry)) {
				activity.listDialogHelper.listView.performItemClick(null, i, i);
				TestSupport.settle();
				return;
			}
		}
		throw new AssertionError(entry);
	}

	/** Clicks the save dialog's folder rows from / down to the folder. */
	private static void browseTo(viewEdit activity, File folder) {
		ImageEffectDialogs chooser = activity.fileChooser;
		assertEquals("/", chooser.currentPath);
		String path = "";
		// substring(1) drops the leading slash so that split gives no empty first part; for
		// /data/app the loop clicks "/data" and then "/data/app", and each must be a listed row.
		for (String part : folder.getAbsolutePath().substring(1).split("/")) {
			path = path + "/" + part;
			int row = chooser.paths.indexOf(path);
			assertTrue(path, row >= 0);
			chooser.fileList.performItemClick(null, row, row);
		}
		assertEquals(folder.getAbsolutePath(), chooser.currentPath);
	}

	private static PostToServerState openPostDialog(viewEdit activity) {
		menu(activity, "Send to own server");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("POST to own server", shadowOf(dialog).getTitle().toString());
		// The dialog's URL field and check box are reached through the activity's settingsStore.
		return activity.settingsStore;
	}

	private static void upload(PostToServerState state) {
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestSupport.settle();
	}

	private static void click(Activity activity, String text) {
		// The button is looked up by its text anywhere in the window's view tree.
		Button button = TestSupport.button(activity.getWindow().getDecorView(), text);
		assertNotNull(text, button);
		button.performClick();
		TestSupport.settle();
	}

	private static List<String> find(String text, String regex) {
		List<String> out = new ArrayList<>();
		Matcher m = Pattern.compile(regex).matcher(text);
		// Only group 1 of each match is kept, in the order the matches appear in the file.
		while (m.find()) {
			out.add(m.group(1));
		}
		return out;
	}

	// ---- reading the PDF

	/** A written PDF, checked on reading: header, xref, startxref, trailer and every stream's /Length. */
	static final class Pdf {
		final String text;
		final List<String> imageSizes = new ArrayList<>();
		final List<Bitmap> images = new ArrayList<>();

		Pdf(File file) throws IOException {
			byte[] bytes = Files.readAllBytes(file.toPath());
			// ISO-8859-1 maps each byte to one char, so string offsets equal the byte offsets used
			// by the xref table, /Length and decodeByteArray.
			text = new String(bytes, StandardCharsets.ISO_8859_1);
			// The binary comment line must be followed directly by object 1.
			assertTrue(text.startsWith("%PDF-1.4\n%\u00f2\u00f3\u00f4\u00f5\u00f6\n1 0 obj\n"));

			// $ anchors the match to the end of the file, so only the final startxref counts.
			Matcher end = Pattern.compile("startxref\n(\\d+)\n%%EOF\n$").matcher(text);
			assertTrue(end.find());
			int xref = Integer.parseInt(end.group(1));
			// Because the region starts at the recorded offset and lookingAt is used, "xref" must
			// begin exactly there.
			Matcher head = Pattern.compile("xref\n0 (\\d+)\n").matcher(text).region(xref, text.length());
			assertTrue("startxref points at xref", head.lookingAt());
			int size = Integer.parseInt(head.group(1));
			int entries = head.end();
			// Each xref entry is 20 bytes; entry 0 must be the free head with generation 65535.
			assertEquals("0000000000 65535 f \n", text.substring(entries, entries + 20));
			for (int n = 1; n < size; n++) {
				String entry = text.substring(entries + 20 * n, entries + 20 * n + 20);
				assertTrue(entry, entry.matches("\\d{10} 00000 n \n"));
				// The 10-digit offset of entry n must land exactly on "n 0 obj".
				assertTrue("object " + n, text.startsWith(n + " 0 obj\n", Integer.parseInt(entry.substring(0, 10))));
			}
			// The trailer must follow the last entry directly, with /Root as object 2 and /Info as
			// object 1.
			assertTrue(text.startsWith("trailer\n<<\n/Size " + size + "\n/Root 2 0 R\n/Info 1 0 R\n>>\nstartxref\n", entries + 20 * size));

			Matcher stream = Pattern.compile("/Length (\\d+)\n ?>>\nstream\n").matcher(text);
			while (stream.find()) {
				int length = Integer.parseInt(stream.group(1));
				// Skipping /Length bytes from the start of the data must reach "\nendstream"
				// exactly, so any miscounted stream fails.
				assertTrue("stream /Length", text.startsWith("\nendstream\nendobj\n", stream.end() + length));
			}
			Matcher image = Pattern.compile("/Width (\\d+)\n /Height (\\d+)\n[^>]*/Length (\\d+)\n >>\nstream\n").matcher(text);
			while (image.find()) {
				imageSizes.add(image.group(1) + "x" + image.group(2));
				// The JPEG is decoded straight from the file bytes at the start of the stream, and
				// its size must match the dictionary.
				Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, image.end(), Integer.parseInt(image.group(3)));
				assertEquals(image.group(1) + "x" + image.group(2), bitmap.getWidth() + "x" + bitmap.getHeight());
				images.add(bitmap);
			}
			// /Size counts entry 0 as well; with integer division, three images need a /Size from
			// 16 to 19.
			assertEquals((size - 4) / 4, imageSizes.size());
		}
	}

	/** The user's own server, on 127.0.0.1: records one POST and replies with the given text. */
	static final class Server {
		final HttpServer http;
		final String url;
		final ByteArrayOutputStream body = new ByteArrayOutputStream();
		/**
		 * The handler runs on the server's thread while the test reads these fields, so they are
		 * volatile.
		 */
		volatile String method;
		volatile String contentType;

		Server(String reply) throws IOException {
			// Port 0 lets the system choose a free port, and the real port is read back once the
			// server is bound.
			http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			http.createContext("/up", exchange -> {
				method = exchange.getRequestMethod();
				contentType = exchange.getRequestHeaders().getFirst("Content-Type");
				// The whole request body is copied so the test can search it for the multipart
				// header and the PDF bytes.
				exchange.getRequestBody().transferTo(body);
				byte[] out = reply.getBytes(StandardCharsets.UTF_8);
				// Sending the exact length before the body lets the client read the reply to its
				// end.
				exchange.sendResponseHeaders(200, out.length);
				exchange.getResponseBody().write(out);
				exchange.close();
			});
			http.start();
			url = "http://127.0.0.1:" + http.getAddress().getPort() + "/up";
		}

		void stop() {
			// A delay of 0 stops the server at once, without waiting for open exchanges.
			http.stop(0);
		}
	}
}
