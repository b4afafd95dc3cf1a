package com.seldetra.pdfcreatorultimatefree;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.ProgressDialog;
import android.os.Looper;
import android.util.AndroidRuntimeException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The effects report progress from their worker thread. On a device that touch of the dialog's
 * view throws (the app catches it); under Robolectric it would race the main thread laying the dialog out.
 */
@Implements(ProgressDialog.class)
public class ShadowMainThreadProgressDialog extends ShadowProgressDialog {
	@RealObject
	ProgressDialog dialog;

	@Implementation
	protected void setMessage(CharSequence message) {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new AndroidRuntimeException("Only the original thread that created a view hierarchy can touch its views.");
		}
		reflector(ProgressDialogReflector.class, dialog).setMessage(message);
	}

	@ForType(ProgressDialog.class)
	interface ProgressDialogReflector {
		@Direct
		void setMessage(CharSequence message);
	}
}
