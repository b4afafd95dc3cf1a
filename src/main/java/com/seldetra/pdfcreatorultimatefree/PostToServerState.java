package com.seldetra.pdfcreatorultimatefree;

import android.widget.CheckBox;
import android.widget.EditText;

/**
 * State of the POST-to-server dialog: PostToServerDialog fills it, and the Upload listener and
 * its task read it.
 */
final class PostToServerState
{
	viewEdit activity;
	byte[] pdfBytes;
	ProgressHelper progress;
	PrefsHelper prefs;
	ViewFactory viewFactory = new ViewFactory();
	String url = "";
	String postUrl = "";
	String sizeText = "";
	String errorMessage = "";
	boolean saveChecked = false;
	boolean saveToServer = false;
	EditText urlField;
	CheckBox saveCheckBox;
	Thread uploadThread;
}
