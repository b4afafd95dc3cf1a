package com.seldetra.pdfcreatorultimatefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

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

		List<String> buttons = new ArrayList<>();
		collectButtons(activity.getWindow().getDecorView(), buttons);
		assertTrue(buttons.toString(), buttons.contains("New") && buttons.contains("Settings"));
		ListView list = activity.listView;
		assertNotNull(list.getParent());
		assertEquals(1, list.getAdapter().getCount());
	}

	private static void collectButtons(View view, List<String> out) {
		if (view instanceof Button) {
			out.add(((Button) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectButtons(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}
}
