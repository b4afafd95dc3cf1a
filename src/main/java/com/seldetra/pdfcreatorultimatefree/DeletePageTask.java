/*
 * Deletes the editor's current page from the document folder and renumbers the pages after it.
 * Page n is stored as n.jpg, n_thumb.jpg and n.txt. The three files for filterIndex are deleted,
 * then each higher page up to the counted bound is moved down one number. Success posts
 * RefreshAfterDelete to the UI thread. Any exception stores an error report in the editor and
 * posts DeletePageError instead.
 */
package com.seldetra.pdfcreatorultimatefree;

class DeletePageTask implements Runnable {
	final viewEdit owner;

	DeletePageTask(viewEdit vieweditvar) {
		owner = vieweditvar;
	}

	public final void run()
	{
		try {
			owner.deleteOldPdf();
			// Folder path of the selected document, ending in a slash; every page file name below
			// is appended to it.
			String s6 = (new StringBuilder(String.valueOf(DataAll.getSavedDirectory(owner)))).append(owner.selectedItem).append("/").toString();
			String as[] = {
				".jpg", ".jpeg"
			};
			// Counts .jpg and .jpeg files in the same folder; the result is the upper bound of the
			// renumbering loop.
			int i4 = AppUtils.countFilesWithExtensions((new StringBuilder(String.valueOf(DataAll.getSavedDirectory(owner)))).append(owner.selectedItem).append("/").toString(), as);
			FileUtils.deleteFile((new StringBuilder(String.valueOf(s6))).
					append(owner.filterIndex).append(".jpg").toString());
			FileUtils.deleteFile((new StringBuilder(String.valueOf(s6))).
					append(owner.filterIndex).append("_thumb.jpg").toString());
			FileUtils.deleteFile((new StringBuilder(String.valueOf(s6))).
					append(owner.filterIndex).append(".txt").toString());
			// Renumbering starts with the page just above the deleted one. Example: deleting page
			// 3 with a bound of 5 moves 4 to 3 and 5 to 4, then stops when j4 reaches 6.
			int j4 = owner.filterIndex + 1;
			do
			{
				if(j4 > i4)
				{
					owner.runOnUiThread(new RefreshAfterDelete(this));
					return;
				}
				// Each of the three files of page j4 is copied to number j4 - 1 and the originals
				// are then deleted, leaving slot j4 empty for the next step.
				FileUtils.copyFile((new StringBuilder(String.valueOf(s6))).append(j4).append(".jpg").toString(), (new StringBuilder(String.valueOf(s6))).append(j4 - 1).append(".jpg").toString());
				FileUtils.copyFile((new StringBuilder(String.valueOf(s6))).append(j4).append("_thumb.jpg").toString(), (new StringBuilder(String.valueOf(s6))).append(j4 - 1).append("_thumb.jpg").toString());
				FileUtils.copyFile((new StringBuilder(String.valueOf(s6))).append(j4).append(".txt").toString(), (new StringBuilder(String.valueOf(s6))).append(j4 - 1).append(".txt").toString());
				FileUtils.deleteFile((new StringBuilder(String.valueOf(s6))).append(j4).append(".jpg").toString());
				FileUtils.deleteFile((new StringBuilder(String.valueOf(s6))).append(j4).append("_thumb.jpg").toString());
				FileUtils.deleteFile((new StringBuilder(String.valueOf(s6))).append(j4).append(".txt").toString());
				j4++;
			} while(true);
		}
		catch (Exception exception) {
			// The report is stored on the editor because DeletePageError reads errorMessage from
			// there on the UI thread.
			owner.errorMessage = AppUtils.buildErrorReport(owner, exception);
			owner.runOnUiThread(new DeletePageError(this));
		}
	}
}
