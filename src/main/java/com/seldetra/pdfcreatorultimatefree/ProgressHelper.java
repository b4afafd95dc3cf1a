/*
 * Wraps one indeterminate Android ProgressDialog with two pieces of shared text: sMessage grows
 * line by line, while sStatus is a single trailing line that gets replaced. Call showMessage first
 * to reset and show the dialog, then appendMessage or setStatus, and finally dismissDialog.
 */
package com.seldetra.pdfcreatorultimatefree;

import android.app.ProgressDialog;
import android.content.Context;

public final class ProgressHelper {
	
	ProgressDialog m_dialog;
	Context m_clsContext;
	String sMessage = "";
	String sStatus = "";
    
	public ProgressHelper(Context clsContext) {
		m_clsContext = clsContext;
		//Setup progress dialog
		m_dialog = new ProgressDialog(m_clsContext);
		m_dialog.setTitle("");
		m_dialog.setIndeterminate(true);
	}
    
	public final void dismissDialog() {
		sMessage = "";
		m_dialog.setCancelable(true);
		try    {
			m_dialog.dismiss();
		} catch (Exception e) {}
	}   
	
	/**
	 * The dialog stays non-cancelable until dismissDialog.
	 */
	public final void showMessage(String sM) {
		try	{
			m_dialog.dismiss();
		} catch (Exception e) {}
		sMessage = "";
		sMessage = sMessage + sM;
		m_dialog.setCancelable(false);
        m_dialog.setMessage(sMessage);
		try	{
			m_dialog.show();
		} catch (Exception e) {}
	}
	
	public final void showStarting() {
		sStatus = "Starting...";
		m_dialog.setMessage(sMessage + "\n" + sStatus);
	}
	
	public final void appendMessage(String sMessageAppend) {
		sMessage = sMessage + "\n" + sMessageAppend;
		m_dialog.setMessage(sMessage);
	}	
	
	/**
	 * The status is kept apart from sMessage, so a later appendMessage stops showing it.
	 */
	public final void setStatus(String sMessageAppend) {
		sStatus = sMessageAppend;
		m_dialog.setMessage(sMessage + "\n" + sStatus);
	}
}
