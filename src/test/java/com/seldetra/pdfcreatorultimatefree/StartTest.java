package com.seldetra.pdfcreatorultimatefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ListView;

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
		TestSupport.settle();

		assertNotNull(TestSupport.button(activity.getWindow().getDecorView(), "New"));
		assertNotNull(TestSupport.button(activity.getWindow().getDecorView(), "Settings"));
		ListView list = activity.listView;
		assertNotNull(list.getParent());
		assertEquals(1, list.getAdapter().getCount());
	}
}
