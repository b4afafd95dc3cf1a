/*
 * Refreshes the editor after a page reorder: redraws the main layout, closes the progress dialog
 * and reloads the pages. It then resets DataAll's loaded flag, page total and every selection
 * flag.
 */
package com.seldetra.pdfcreatorultimatefree;

class RefreshAfterReorder implements Runnable {
	final ReorderPagesTask owner;

	RefreshAfterReorder(ReorderPagesTask reorderpagestask) {
		owner = reorderpagestask;
	}

	public final void run()
	{
		owner.owner.mainLayout.postInvalidate();
		
		try {owner.owner.progress.dismissDialog();
		} catch (Exception e) {}
		DataAll.getInstance().loadPages(owner.owner, owner.owner.selectedItem);
		// These resets follow loadPages, so they override anything loading set.
		DataAll.getInstance().loaded = false;
		DataAll.getInstance().pageTotal = 0;
		for(int i4=0; i4<DataAll.getInstance().pageSelected.length; i4++) DataAll.getInstance().pageSelected[i4]=false;
		owner.owner.listView.invalidate();
	}
}
