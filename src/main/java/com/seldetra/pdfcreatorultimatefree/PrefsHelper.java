/*
 * Wrapper over the app's "myPrefs" SharedPreferences. Each setter opens its own editor and commits
 * synchronously, so the value is stored once the call returns.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHelper
{
	SharedPreferences prefs;
	
	public PrefsHelper(Context context)
	{
		// Mode 0 is Context.MODE_PRIVATE.
		prefs = context.getSharedPreferences("myPrefs", 0);
	}
	
	public final void setInt(String arg1, int arg2)
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(arg1, arg2); editor.commit();
	}
	
	public final void setString(String arg1, String arg2)
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(arg1, arg2); editor.commit();
	}
	
	public final void setBoolean(String arg1, boolean arg2)
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(arg1, arg2); editor.commit();
	}
	
	public final boolean getBoolean(String arg0) {
		// A missing boolean key reads as false.
		return prefs.getBoolean(arg0, false);
	}
	
	public final int getInt(String arg1, int arg2) {
		return prefs.getInt(arg1, arg2);
	}
	
	public final String getString(String arg1, String arg2) {
		String text = prefs.getString(arg1, arg2);
		// String.valueOf turns a null stored or default value into the text "null".
		return new StringBuilder(String.valueOf(text)).toString();
	}
}
