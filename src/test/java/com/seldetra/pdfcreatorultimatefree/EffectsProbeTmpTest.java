package com.seldetra.pdfcreatorultimatefree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = EffectEditorsTest.ShadowMainThreadProgressDialog.class)
public class EffectsProbeTmpTest {

	private String run(Class<? extends Activity> c, String[] names, String name, boolean hint) throws Exception {
		File doc = TestSupport.doc("fx");
		File page = TestSupport.page(doc, 1, 48, 40);
		byte[] before = Files.readAllBytes(page.toPath());
		DataAll.getInstance().folderName = "fx";
		DataAll.getInstance().initPageList(RuntimeEnvironment.getApplication());
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), c);
		intent.putExtra("_filename", "fx");
		intent.putExtra("_imagename", 1);
		Activity a = Robolectric.buildActivity(c, intent).setup().get();
		TestSupport.settle();
		if (hint) {
			ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		}
		AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(list).clickOnItem(Arrays.asList(names).indexOf(name));
		TestSupport.settle();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		if (d != list && d.getButton(AlertDialog.BUTTON_POSITIVE) != null && "Continue".contentEquals(d.getButton(AlertDialog.BUTTON_POSITIVE).getText())) {
			d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			TestSupport.settle();
		}
		AlertDialog e1 = ShadowAlertDialog.getLatestAlertDialog();
		String err1 = "Error".equals(String.valueOf(shadowOf(e1).getTitle())) ? "PREVIEW-ERROR " + shadowOf(e1).getMessage().toString().substring(0, Math.min(1500, shadowOf(e1).getMessage().length())) : "";
		a.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestSupport.settle();
		AlertDialog e2 = ShadowAlertDialog.getLatestAlertDialog();
		String err2 = "Error".equals(String.valueOf(shadowOf(e2).getTitle())) ? "SAVE-ERROR " + shadowOf(e2).getMessage().toString().substring(0, Math.min(600, shadowOf(e2).getMessage().length())) : "";
		Bitmap saved = TestSupport.read(page);
		boolean same = Arrays.equals(before, Files.readAllBytes(page.toPath()));
		return name + ": " + err1 + err2 + " fin=" + a.isFinishing() + " size=" + (saved == null ? "null" : saved.getWidth() + "x" + saved.getHeight()) + " same=" + same
				+ (saved == null ? "" : String.format(" tl=%08x br=%08x", saved.getPixel(3, 3), saved.getPixel(44, 36)));
	}

	@Test
	public void filters() throws Exception {
		StringBuilder out = new StringBuilder();
		for (String n : FilterEffects.getFilterNames()) {
			out.append(run(viewEditColor.class, FilterEffects.getFilterNames(), n, false)).append('\n');
		}
		Files.write(new File("/tmp/effects-probe/filters.txt").toPath(), out.toString().getBytes());
	}

	@Test
	public void effects() throws Exception {
		StringBuilder out = new StringBuilder();
		for (String n : ImageEffects.getEffectNames()) {
			out.append(run(viewEditDistort.class, ImageEffects.getEffectNames(), n, true)).append('\n');
		}
		Files.write(new File("/tmp/effects-probe/effects.txt").toPath(), out.toString().getBytes());
	}

	@Test
	public void partly() throws Exception {
		StringBuilder out = new StringBuilder();
		for (int e = 1; e <= 6; e++) {
			File doc = TestSupport.doc("fx");
			File page = TestSupport.page(doc, 1, 100, 100);
			DataAll.getInstance().folderName = "fx";
			DataAll.getInstance().workDir = DataAll.getSavedDirectory(RuntimeEnvironment.getApplication()) + "/temp.jpg";
			DataAll.getInstance().initPageList(RuntimeEnvironment.getApplication());
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), viewEditDistortPartly.class);
			intent.putExtra("_shapeT", e == 4 || e == 5 ? 2 : 1);
			intent.putExtra("_effectT", e);
			intent.putExtra("_width", 320);
			intent.putExtra("_height", 400);
			intent.putExtra("_filename", "fx");
			intent.putExtra("_imagename", 1);
			viewEditDistortPartly a = Robolectric.buildActivity(viewEditDistortPartly.class, intent).setup().get();
			TestSupport.settle();
			touch(a.imageView, a.startX + 50, a.startY + 50);
			a.resizeButton.performClick();
			touch(a.imageView, a.startX + 70, a.startY + 70);
			a.resizeButton.performClick();
			TestSupport.settle();
			a.resizeButton.performClick();
			ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			TestSupport.settle();
			Bitmap saved = TestSupport.read(page);
			int changedIn = 0, changedOut = 0;
			for (int y = 0; y < 100; y++) for (int x = 0; x < 100; x++) {
				boolean left = x < 50, top = y < 50;
				int exp = top ? (left ? TestSupport.TOP_LEFT : TestSupport.TOP_RIGHT) : (left ? TestSupport.BOTTOM_LEFT : TestSupport.BOTTOM_RIGHT);
				boolean ch = !TestSupport.near(exp, saved.getPixel(x, y), 40);
				boolean inside = Math.abs(x - 50) < 20 && Math.abs(y - 50) < 20;
				if (ch && inside) changedIn++;
				if (ch && !inside && Math.abs(x-50) > 3 && Math.abs(y-50) > 3) { changedOut++; out.append("(" + x + "," + y + String.format(":%08x) ", saved.getPixel(x, y))); }
			}
			AlertDialog e2 = ShadowAlertDialog.getLatestAlertDialog();
			out.append("effect " + e + " fin=" + a.isFinishing() + " title=" + shadowOf(e2).getTitle() + " in=" + changedIn + " out=" + changedOut + " center=" + a.startX + "," + a.startY + " cont=" + a.imageContainer.getWidth() + "x" + a.imageContainer.getHeight() + "\n");
		}
		Files.write(new File("/tmp/effects-probe/partly.txt").toPath(), out.toString().getBytes());
	}

	private static void touch(View view, float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}
}
