/*
 * Boots the app under Robolectric at a 360 by 640 dp mdpi screen, prints what it shows and saves a
 * picture of it. start resolves the launcher activity from the package manager's launch intent,
 * builds it and idles the main looper, then printTexts walks the window's views and those of a
 * dialog if one is showing. The screen is drawn onto a black bitmap, the dialog drawn centred over
 * it, and the result written as a PNG.
 */
package com.seldetra.pdfcreatorultimatefree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: Robolectric as the host boots the Application and the launcher activity that the
 * manifest names, at a phone's size, prints the texts on the screen and writes a picture of it to
 * target/start-screen.png. Not part of the plain test run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp {

	@Test
	public void start() throws Exception {
		String packageName = RuntimeEnvironment.getApplication().getPackageName();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
		// The launch intent names the class only as a string, so it is loaded by reflection and
		// narrowed to Activity for buildActivity; a non-Activity class fails here with
		// ClassCastException.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		// Runs work posted during setup, such as a dialog shown from a posted task, before
		// anything is read.
		shadowOf(android.os.Looper.getMainLooper()).idle();

		View screen = activity.getWindow().getDecorView();
		System.out.println("Started " + launcher.getName() + " in " + RuntimeEnvironment.getApplication().getClass().getName());
		printTexts(screen);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Only a dialog that is still showing is printed and drawn; a dismissed one is ignored.
		View dialogView = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
		if (dialogView != null) {
			System.out.println("-- dialog --");
			printTexts(dialogView);
		}

		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(picture);
		canvas.drawColor(Color.BLACK);
		screen.draw(canvas);
		if (dialogView != null && dialogView.getWidth() > 0) {
			// Centres the dialog: with a 360-wide screen and a 300-wide dialog the shift is (360 -
			// 300) / 2 = 30.
			canvas.translate((screen.getWidth() - dialogView.getWidth()) / 2f, (screen.getHeight() - dialogView.getHeight()) / 2f);
			dialogView.draw(canvas);
		}
		File file = new File("target", "start-screen.png");
		// Creates target if it does not exist yet, so the stream can open the file.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Wrote " + file.getAbsolutePath() + " (" + picture.getWidth() + "x" + picture.getHeight() + ")");
	}

	private static void printTexts(View view) {
		// An invisible or gone view is skipped together with all its children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printTexts(group.getChildAt(i));
			}
		}
	}
}
