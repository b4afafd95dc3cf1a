package com.seldetra.pdfcreatorultimatefree;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Shared test helpers: real JPEG pages under saved/, and waiting for the app's worker threads. */
final class TestSupport {

	static final int TOP_LEFT = Color.RED;
	static final int TOP_RIGHT = Color.GREEN;
	static final int BOTTOM_LEFT = Color.BLUE;
	static final int BOTTOM_RIGHT = Color.YELLOW;

	private TestSupport() {
	}

	/** The document folder saved/<name>, created. */
	static File doc(String name) {
		File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "saved/" + name);
		dir.mkdirs();
		return dir;
	}

	/** Writes page n of the document as a JPEG of four coloured quadrants, with its thumbnail. */
	static File page(File doc, int n, int width, int height) throws IOException {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				boolean left = x < width / 2;
				boolean top = y < height / 2;
				bitmap.setPixel(x, y, top ? (left ? TOP_LEFT : TOP_RIGHT) : (left ? BOTTOM_LEFT : BOTTOM_RIGHT));
			}
		}
		File file = new File(doc, n + ".jpg");
		writeJpeg(bitmap, file);
		writeJpeg(Bitmap.createScaledBitmap(bitmap, Math.max(1, width / 4), Math.max(1, height / 4), true),
				new File(doc, n + "_thumb.jpg"));
		return file;
	}

	static void writeJpeg(Bitmap bitmap, File file) throws IOException {
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		}
	}

	/** The first button under root that shows the text, or null. */
	static Button button(View root, String text) {
		if (root instanceof Button && text.equals(((Button) root).getText().toString())) {
			return (Button) root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				Button found = button(((ViewGroup) root).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** A finger put down and lifted at (x, y) on the view, then the main looper idled. */
	static void tap(View view, float x, float y) {
		long now = SystemClock.uptimeMillis();
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
			view.dispatchTouchEvent(event);
			event.recycle();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Bitmap read(File file) {
		return BitmapFactory.decodeFile(file.getAbsolutePath());
	}

	/** True when the two colours differ by at most tolerance in each channel (JPEG loses a little). */
	static boolean near(int expected, int actual, int tolerance) {
		return Math.abs(Color.red(expected) - Color.red(actual)) <= tolerance
				&& Math.abs(Color.green(expected) - Color.green(actual)) <= tolerance
				&& Math.abs(Color.blue(expected) - Color.blue(actual)) <= tolerance;
	}

	/**
	 * Runs the main looper and waits for the app's worker threads ("Thread-N") and the tasks pending
	 * on its timers ("Timer-N"), until all is quiet.
	 */
	static void settle() {
		long deadline = System.currentTimeMillis() + 60000;
		while (System.currentTimeMillis() < deadline) {
			shadowOf(Looper.getMainLooper()).idle();
			boolean busy = false;
			for (Thread thread : Thread.getAllStackTraces().keySet()) {
				String name = thread.getName();
				if (thread == Thread.currentThread() || !thread.isAlive()) {
					continue;
				}
				if (name.startsWith("Thread-") && !thread.isDaemon()) {
					busy = true;
					try {
						thread.join(200);
					} catch (InterruptedException e) {
						Thread.currentThread().interrupt();
						return;
					}
				} else if (name.startsWith("Timer-") && thread.getState() != Thread.State.WAITING) {
					busy = true;
				}
			}
			if (!busy) {
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}
		}
		throw new AssertionError("worker threads did not finish");
	}
}
