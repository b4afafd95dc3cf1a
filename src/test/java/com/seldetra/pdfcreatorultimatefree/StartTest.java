/*
 * Builds the launcher activity with one saved document on disk, then checks that the screen has
 * its New and Settings buttons and a laid-out list holding that one row. It taps the row's centre
 * through the window, the way a finger would, and expects a dialog for that document.
 */
package com.seldetra.pdfcreatorultimatefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherShowsNewSettingsAndTheDocumentList() throws Exception {
		TestSupport.doc("first");
		viewStart activity = Robolectric.buildActivity(viewStart.class).setup().get();
		// Waits for the app's worker and timer threads and runs the main looper, so the list is
		// filled before it is checked.
		TestSupport.settle();

		View screen = activity.getWindow().getDecorView();
		assertNotNull(TestSupport.button(screen, "New"));
		assertNotNull(TestSupport.button(screen, "Settings"));
		ListView list = activity.listView;
		assertNotNull(list.getParent());
		assertEquals(1, list.getAdapter().getCount());
		// A positive height shows the list was laid out, not just attached.
		assertTrue("list height " + list.getHeight(), list.getHeight() > 0);
		assertEquals(1, list.getChildCount());

		// A real touch on the row, at its place on the screen, opens the document's menu.
		View row = list.getChildAt(0);
		assertTrue("row height " + row.getHeight(), row.getHeight() > 0);
		int[] at = new int[2];
		row.getLocationInWindow(at);
		TestSupport.tap(screen, at[0] + row.getWidth() / 2f, at[1] + row.getHeight() / 2f);
		// Advances the looper clock one second, so work posted with a delay after the tap runs
		// before the dialog is checked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertNotNull(activity.dialog);
		assertTrue(activity.dialog.isShowing());
		assertEquals("first", activity.text);
	}
}
