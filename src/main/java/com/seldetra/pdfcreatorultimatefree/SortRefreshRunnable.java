/*
 * Rebuilds the document list on the UI thread. It detaches the old view, has DataAll make a new
 * one and reattaches it with a fresh FileItemClickListener, then loads the documents into it.
 */
package com.seldetra.pdfcreatorultimatefree;

final class SortRefreshRunnable implements Runnable {
	final SortOrderClickListener listener;
	SortRefreshRunnable(SortOrderClickListener sortorderclicklistener) {
		listener = sortorderclicklistener;
	}

	public final void run() {
		// Exceptions from removing or adding the view are swallowed, so the rebuild still goes on.
		try {
			listener.activity.rootLayout.removeView(listener.activity.listView);
		} catch (Exception e){
		}		
		DataAll.getInstance().initDocumentList(listener.activity);
		listener.activity.listView = DataAll.getInstance().documentList;
		listener.activity.listView.setOnItemClickListener(new FileItemClickListener(listener.activity));
		try {
			listener.activity.rootLayout.addView(listener.activity.listView);
		} catch (Exception e){
		}
		DataAll.getInstance().loadDocuments(listener.activity);
		listener.activity.listView.invalidate();
	}
}
