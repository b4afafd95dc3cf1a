package com.seldetra.pdfcreatorultimatefree;

/**
 * Builds the message from the editor's importIndex and importCount. For example, 3 and 10 give "Adding
 * image 3/10...".
 */
class AddingImageStatus implements Runnable {
	final FolderImportTask owner;

	AddingImageStatus(FolderImportTask folderimporttask) {
		owner = folderimporttask;
	}

	public final void run()
	{
		try {owner.editor.progress.setStatus((new StringBuilder("Adding image ")).append(owner.editor.importIndex).append("/").append(owner.editor.importCount).append("...").toString());
		} catch (Exception e) {}
	}
}
