/*
 * Sets the import progress status to "Reading folder...", swallowing any exception the progress
 * object throws.
 */
package com.seldetra.pdfcreatorultimatefree;

class ReadingFolderStatus implements Runnable {
	final FolderImportTask owner;

	ReadingFolderStatus(FolderImportTask folderimporttask) {
		owner = folderimporttask;
	}

	public final void run()
	{
		try {owner.editor.progress.setStatus("Reading folder...");
		} catch (Exception e) {}
	}
}
