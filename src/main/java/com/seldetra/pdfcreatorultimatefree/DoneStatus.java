package com.seldetra.pdfcreatorultimatefree;

/**
 * Sets the final progress message for the import. Exceptions from the dialog are swallowed.
 */
class DoneStatus implements Runnable {
	final FolderImportTask owner;

	DoneStatus(FolderImportTask folderimporttask) {
		owner = folderimporttask;
	}

	public final void run()
	{
		try {owner.editor.progress.setStatus("Done...");
		} catch (Exception e) {}
	}
}
