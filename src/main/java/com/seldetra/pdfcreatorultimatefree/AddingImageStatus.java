package com.seldetra.pdfcreatorultimatefree;

/**
 * Builds the message from the editor's scrollX and scrollY. For example, 3 and 10 give "Adding
 * image 3/10...".
 */
class AddingImageStatus implements Runnable {
	final FolderImportTask owner;

	AddingImageStatus(FolderImportTask folderimporttask) {
		owner = folderimporttask;
	}

	public final void run()
	{
		try {owner.editor.progress.setStatus((new StringBuilder("Adding image ")).append(owner.editor.scrollX).append("/").append(owner.editor.scrollY).append("...").toString());
		} catch (Exception e) {}
	}
}
