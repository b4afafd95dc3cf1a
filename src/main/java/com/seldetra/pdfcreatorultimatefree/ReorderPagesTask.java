/*
 * Moves page targetWidth of the selected document next to page targetHeight by renaming page files
 * through the editor's renamePageFiles. After deleting the old PDF it parks both pages under
 * X-suffixed names. It then shifts the pages strictly between them one step toward the source's
 * old slot and renames the two parked pages into the two freed slots. keepAspect decides the order
 * of the pair: when it is set the moved page lands just before the target, otherwise just after
 * it. Success posts RefreshAfterReorder to the UI thread; an exception posts ReorderPagesError.
 */
package com.seldetra.pdfcreatorultimatefree;

class ReorderPagesTask implements Runnable {
	final viewEdit owner;

	ReorderPagesTask(viewEdit vieweditvar) {
		owner = vieweditvar;
	}

	@Override
	public final void run()
	{
		try {
			owner.deleteOldPdf();
			
			// Folder of the selected document, ending in a slash; every page name below is
			// relative to it.
			String s6 = (new StringBuilder(String.valueOf(DataAll.getSavedDirectory(owner)))).append(owner.selectedItem).append("/").toString();
			// park both pages under temporary names, shift the pages in between, then put them back
			owner.renamePageFiles(s6, (new StringBuilder(String.valueOf(owner.targetWidth))).toString(), (new StringBuilder(String.valueOf(owner.targetWidth))).append("X").toString());
			owner.renamePageFiles(s6, (new StringBuilder(String.valueOf(owner.targetHeight))).toString(), (new StringBuilder(String.valueOf(owner.targetHeight))).append("X").toString());
			
			String as[] = {
				".jpg"
			};
			// The .jpg count taken here bounds both walks: the downward walk starts at it and the
			// upward walk stops at it.
			int i4 = AppUtils.countFilesWithExtensions((new StringBuilder(String.valueOf(DataAll.getSavedDirectory(owner)))).append(owner.selectedItem).append("/").toString(), as);
			
			// Moving a page earlier, the walk goes down from the last page; k4 is the slot being
			// filled and j4 the page that fills it, and above the source they are equal, so
			// nothing is renamed.
			if(owner.targetWidth > owner.targetHeight){
				// Example with source 5, target 2 and six pages: slot 6 stays, slot 5 takes page 4
				// and slot 4 takes page 3, then j4 reaches 2 and the walk stops, leaving slots 2
				// and 3 free.
				for(int j4 = i4, k4 = i4; k4>0; k4--, j4--){
					// Steps past the parked source slot, so the page below it fills this one; a
					// neighbouring target is parked too, so the walk ends there.
					if(j4 == owner.targetWidth)
					{
						j4--;
						if(j4 == owner.targetHeight)
							break;
						owner.renamePageFiles(s6, (new StringBuilder(String.valueOf(j4))).toString(), (new StringBuilder(String.valueOf(k4))).toString());
					} else if(j4 != owner.targetHeight){
						if(j4 != k4)
							owner.renamePageFiles(s6, (new StringBuilder(String.valueOf(j4))).toString(), (new StringBuilder(String.valueOf(k4))).toString());
					} else
						break;
				}
				// In the example, keepAspect puts the target at 3 and the moved page at 2, giving
				// 1, 5, 2, 3, 4, 6. Otherwise the target stays at 2 and the moved page takes 3,
				// giving 1, 2, 5, 3, 4, 6.
				if(owner.keepAspect){
					owner.renamePageFiles(s6, (new StringBuilder(String.valueOf(owner.targetHeight))).append("X").toString(), (new StringBuilder(String.valueOf(owner.targetHeight + 1))).toString());
					owner.renamePageFiles(s6, (new StringBuilder(String.valueOf(owner.targetWidth))).append("X").toString(), (new StringBuilder(String.valueOf(owner.targetHeight))).toString());
				} else {
					owner.renamePageFiles(s6, (new StringBuilder(String.valueOf(owner.targetHeight))).append("X").toString(), (new StringBuilder(String.valueOf(owner.targetHeight))).toString());
					owner.renamePageFiles(s6, (new StringBuilder(String.valueOf(owner.targetWidth))).append("X").toString(), (new StringBuilder(String.valueOf(owner.targetHeight + 1))).toString());					
				}
			} else if(owner.targetWidth < owner.targetHeight){
				// Moving a page later, the walk goes up from page 1; j4 is the slot being filled
				// and k4 the page that fills it. Example with source 2, target 5 and six pages:
				// slot 2 takes page 3 and slot 3 takes page 4, then k4 reaches 5 and the walk
				// stops, leaving slots 4 and 5 free.
				for(int j4 = 1, k4 = 1; j4<=i4; k4++, j4++){
					// Steps past the parked source slot, so the next page fills this one; a
					// neighbouring target is parked too, so the walk ends there.
					if(k4 == owner.targetWidth)
					{
						k4++;
						if(k4 == owner.targetHeight)
							break;
						owner.renamePageFiles(s6, (new StringBuilder(String.valueOf(k4))).toString(), (new StringBuilder(String.valueOf(j4))).toString());
					} else if(k4 != owner.targetHeight){
						if(k4 != j4)
							owner.renamePageFiles(s6, (new StringBuilder(String.valueOf(k4))).toString(), (new StringBuilder(String.valueOf(j4))).toString());
					} else
						break;
				}
				// In the example, keepAspect keeps the target at 5 and puts the moved page at 4,
				// giving 1, 3, 4, 2, 5, 6. Otherwise the target drops to 4 and the moved page
				// takes 5, giving 1, 3, 4, 5, 2, 6.
				if(owner.keepAspect){
					owner.renamePageFiles(s6, (new StringBuilder(String.valueOf(owner.targetHeight))).append("X").toString(), (new StringBuilder(String.valueOf(owner.targetHeight))).toString());
					owner.renamePageFiles(s6, (new StringBuilder(String.valueOf(owner.targetWidth))).append("X").toString(), (new StringBuilder(String.valueOf(owner.targetHeight - 1))).toString());
				} else {
					owner.renamePageFiles(s6, (new StringBuilder(String.valueOf(owner.targetHeight))).append("X").toString(), (new StringBuilder(String.valueOf(owner.targetHeight - 1))).toString());
					owner.renamePageFiles(s6, (new StringBuilder(String.valueOf(owner.targetWidth))).append("X").toString(), (new StringBuilder(String.valueOf(owner.targetHeight))).toString());
				}
			}
			// This line is reached only after every rename succeeded; the refresh then reloads the
			// pages and clears the selection on the UI thread.
			owner.runOnUiThread(new RefreshAfterReorder(this));
			return;
		}
		catch (Exception exception) {
			// The report is kept on the editor so that ReorderPagesError can show it.
			owner.errorMessage = AppUtils.buildErrorReport(owner, exception);
			owner.runOnUiThread(new ReorderPagesError(this));
		}
	}
}
