/*
 * Sets the import progress status to "Creating preview...", swallowing any exception the progress
 * object throws.
 */
package com.seldetra.pdfcreatorultimatefree;

class CreatingPreviewStatus implements Runnable {
	final FolderImportTask owner;

	CreatingPreviewStatus(FolderImportTask folderimporttask) {
		owner = folderimporttask;
	}

	public final void run()
	{
		try {owner.editor.progress.setStatus("Creating preview...");
		} catch (Exception e) {}
	}
}
